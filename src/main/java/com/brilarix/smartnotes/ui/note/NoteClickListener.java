package com.brilarix.smartnotes.ui.note;

import android.content.Intent;
import android.view.View;

import com.brilarix.smartnotes.ui.notetag.TagsController;

/**
 * Mode 0 opens the tags screen and then dismisses the tag menu. Other modes pass the clicked view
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
                adMobController.powerMenu.dismiss();
                return;
            default:
                int i2 = NoteController.defaultFlag;
                adMobController.onCategorySelected(view);
                return;
        }
    }
}
