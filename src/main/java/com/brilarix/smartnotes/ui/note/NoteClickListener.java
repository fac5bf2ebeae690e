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

    public NoteClickListener(NoteController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        int m = this.mode;

        switch (m) {
            case 0:
                controller.startActivity(new Intent(controller, TagsController.class));
                controller.powerMenu.dismiss();
                return;
            default:
                controller.onCategorySelected(view);
                return;
        }
    }
}
