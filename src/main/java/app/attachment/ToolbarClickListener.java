/*
 * On every click, calls AppLogger.requestPermissionDirectly with the activity, toolbar, callback
 * and label fixed at construction. Both switch branches make the same call, so the action value
 * does not change what happens, and the clicked view is not used.
 */
package app.attachment;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.util.AppLogger;

public final class ToolbarClickListener implements View.OnClickListener {
  public final Activity activity;
  public final int action;
  public final String label;
  public final Callback callback;
  public final View toolbar;

  public ToolbarClickListener(
      final int action, final Activity activity,
      final Toolbar toolbar, final Callback callback, final String label) {
    this.action = action;
    this.activity = activity;
    this.label = label;
    this.callback = callback;
    this.toolbar = toolbar;
  }

  @Override
  public final void onClick(View view) {
    switch (action) { case 0:
          AppLogger.requestPermissionDirectly(activity, toolbar,
              callback, label);
          break; default:
          AppLogger.requestPermissionDirectly(activity, toolbar,
              callback, label);
    }

  }
}
