/*
 * Forwards every progress change of one seek bar, together with this listener's index, to
 * SketchController.applyStrokeSize. Changes made in code are forwarded too, since fromUser is not
 * checked. Touch start and stop do nothing.
 */
package app.attachment;

import android.widget.SeekBar;

import com.brilarix.smartnotes.ui.note.attachment.SketchController;

public final class SketchSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final SketchController controller;
  public final int index;

  public SketchSeekBarListener(final SketchController controller, final int index) {
    this.controller = controller;
    this.index = index;
  }

  @Override
  public final void onStartTrackingTouch(final SeekBar seekBar) {

  }

  @Override
  public final void onStopTrackingTouch(final SeekBar seekBar) {

  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    controller.applyStrokeSize(progress, index);
  }
}
