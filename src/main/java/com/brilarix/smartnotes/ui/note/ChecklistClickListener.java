/*
 * Click handler for NoteChecklistController's category menu: mode 0 passes the clicked view to
 * onCategorySelected, and any other mode opens TagsController and dismisses the category menu.
 */
package com.brilarix.smartnotes.ui.note;

import android.content.Intent;
import android.view.View;

import com.brilarix.smartnotes.ui.notetag.TagsController;

public final class ChecklistClickListener implements View.OnClickListener {

    public final NoteChecklistController controller;
    public final int mode;

    public ChecklistClickListener(NoteChecklistController noteChecklistController, int clickMode) {
        mode = clickMode;
        controller = noteChecklistController;
    }

    @Override
    public final void onClick(View view) {

        int mode = this.mode;
        NoteChecklistController controller = this.controller;
        switch (mode) {

            case 0: {

                controller.onCategorySelected(view);
                break;
            }

            default: {

                // The controller serves as the Intent's Context.
                controller.startActivity(new Intent(controller, TagsController.class));
                controller.categoryMenu.dismiss();
            }
        }
    }
}
