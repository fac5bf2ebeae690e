/*
 * When the color popup closes, compares the picker's current color with the color captured at
 * construction and, only if they differ, sets the picker's old center color back to that starting
 * color.
 */
package app.attachment;

import android.widget.PopupWindow;

import com.brilarix.smartnotes.ui.note.attachment.SketchController;

public final class ColorPopupDismissListener implements PopupWindow.OnDismissListener {

  public final int initialColor;
  public final SketchController controller;

  public ColorPopupDismissListener(
      final SketchController controller, final int initialColor) {
    this.controller = controller;
    this.initialColor = initialColor;
  }

  @Override
  public final void onDismiss() {
    final int finalColor = controller.colorPicker.getColor();
    if (finalColor != initialColor) {
      controller.colorPicker.setOldCenterColor(initialColor);
    }
  }
}
