/*
 * Surface lifecycle callback for the camera preview. It ignores creation and size changes and,
 * when the surface is destroyed, calls b() on the activity's camera source.
 */
package com.brilarix.smartnotes.ui.note;

import android.view.SurfaceHolder;

public final class NoteSurfaceCallback implements SurfaceHolder.Callback {
    public final NoteEditorActivity activity;

    public NoteSurfaceCallback(NoteEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // NoteLoadRunnable assigns cameraSource before registering this callback, so the field is
        // already set when the callback was attached along that path.
        this.activity.cameraSource.b();
    }
}
