// Stand-in for Mobile Vision's CameraSource (play-services-vision is not served).
package o7;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

import camera.CameraSource;

/**
 * A camera that would feed preview frames to a detector through its processor m: a is the
 * context, d the facing, g the frame rate, h and i the preview size, j autofocus. No camera
 * frames are produced here; start only records the preview surface.
 */
public class d_2 extends CameraSource {

    public Context a;
    public int d;
    public float g;
    public int h;
    public int i;
    public boolean j;
    public a_2 m;
    public SurfaceHolder previewHolder;
    public boolean started;

    /** Starts the preview on the holder's surface. */
    public d_2 a(SurfaceHolder holder) throws IOException {
        if (holder == null) {
            throw new IOException("No preview surface");
        }
        previewHolder = holder;
        started = true;
        return this;
    }

    /** Starts the preview on the holder's surface. */
    public d_2 start(SurfaceHolder holder) throws IOException {
        return a(holder);
    }

    /** Stops the preview. */
    public void b() {
        started = false;
        previewHolder = null;
    }

    /** Stops the preview and lets the detector go. */
    @Override
    public void release() {
        b();
        m = null;
    }
}
