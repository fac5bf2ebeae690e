/*
 * Handles clicks on the sketch toolbar, with action choosing the behavior: 0 goes back, 1 and 2
 * select drawing mode 0 or 1, 3 undoes, and any other value redoes. Undo and redo move path pairs
 * between the SketchView's paths and undonePaths lists.
 */
package app.attachment;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import app.util.CommonUtils2;

import com.brilarix.smartnotes.ui.note.attachment.SketchController;
import com.brilarix.smartnotes.ui.note.attachment.SketchView;

import java.util.ArrayList;

public final class SketchToolClickListener implements View.OnClickListener {
  public final SketchController controller;
  public final int action;

  public SketchToolClickListener(
      final SketchController controller, final int action) {
    this.action = action;
    this.controller = controller;
  }

  @Override
  public final void onClick(final View view) {
    switch (action) { case 0:
        controller.onBackPressed();
        break; case 1: // A tap on the already active mode opens its stroke popup.
        if (((SketchView) controller.binding.sketchView).getMode() == 0) {
          controller.showStrokePopup(view, 0);
        } else {
          ((SketchView) controller.binding.sketchView).setMode(0);
          // The newly active tool's icon is shown at full opacity and the other is dimmed to 0.4;
          // case 2 mirrors this.
          CommonUtils2.setViewAlpha((ImageView) controller.binding.secondToolIcon, 0.4F);
          CommonUtils2.setViewAlpha((ImageView) controller.binding.firstToolIcon, 1.0F);
        }
        break; case 2:
        if (((SketchView) controller.binding.sketchView).getMode() == 1) {
          controller.showStrokePopup(view, 1);
        } else {
          ((SketchView) controller.binding.sketchView).setMode(1);
          CommonUtils2.setViewAlpha((ImageView) controller.binding.firstToolIcon, 0.4F);
          CommonUtils2.setViewAlpha((ImageView) controller.binding.secondToolIcon, 1.0F);
        }
        break; case 3: // Handle undo button clicks.
        {
          SketchView sketchView = (SketchView) controller.binding.sketchView;
          // An empty list does nothing. Otherwise the most recent path moves to the end of
          // undonePaths, so repeated undos come back in reverse order, and invalidate forces a
          // redraw.
          if (!sketchView.paths.isEmpty()) {
            ArrayList target = sketchView.undonePaths;
            ArrayList source = sketchView.paths;
            target.add((Pair) source.remove(source.size() - 1));
            sketchView.invalidate();
          }
        }
        break; default: // Handle redo button clicks.
        {
          SketchView sketchView = (SketchView) controller.binding.sketchView;
          // Mirrors undo: the last undone path goes back onto the end of paths.
          if (!sketchView.undonePaths.isEmpty()) {
            ArrayList target = sketchView.paths;
            ArrayList source = sketchView.undonePaths;
            target.add((Pair) source.remove(source.size() - 1));
            sketchView.invalidate();
          }
        }
        break; }
  }
}
