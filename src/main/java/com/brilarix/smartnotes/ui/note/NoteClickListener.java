package com.brilarix.smartnotes.ui.note;

import android.content.Intent;
import android.view.View;

import com.brilarix.smartnotes.ui.notetag.TagsController;

/**
 * Mode 0 opens the tags screen and then hides the bottom sheet. Other modes pass the clicked view
 * to onCategorySelected.
 */
public final class NoteClickListener implements View.OnClickListener {
    public final int mode;
    public final NoteController controller;

    public NoteClickListener(NoteController adMobController, int i2) {
        this.mode = i2;
        this.controller = adMobController;
    }

    @Override
    public final void onClick(View view) {
        int m = this.mode;
        NoteController adMobController = this.controller;

        switch (m) {
            case 0:
                int i = NoteController.defaultFlag;
                adMobController.startActivity(new Intent(adMobController, TagsController.class));
                adMobController.bottomSheet.hide();
                return;
            default:
                int i2 = NoteController.defaultFlag;
                adMobController.onCategorySelected(view);
                return;
        }
    }
}
