// Stand-in for Mobile Vision's camera frame processor.
package o7;

/**
 * Links a camera source to the detector its frames go to.
 */
public final class a_2 {

    public final d_2 cameraSource;
    public final Object detector;

    public a_2(d_2 cameraSource, Object detector) {
        this.cameraSource = cameraSource;
        this.detector = detector;
    }
}
