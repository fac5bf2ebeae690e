package camera;

/**
 * A camera feeding frames to a detector, as the note editor holds it; release() stops the camera
 * and frees it.
 */
public abstract class CameraSource {

    public abstract void release();

    /** Starts the camera preview on the holder's surface. */
    public abstract CameraSource a(android.view.SurfaceHolder holder) throws java.io.IOException;

    /** Starts the camera preview on the holder's surface. */
    public abstract CameraSource start(android.view.SurfaceHolder holder) throws java.io.IOException;

    /** Stops the camera preview. */
    public abstract void b();
}
