// Stand-in for Mobile Vision's text recognizer (play-services-vision is not served).
package r7;

/**
 * A text detector built from its native builder; b, guarded by a, receives the detections.
 */
public final class b_2 {

    public final Object a = new Object();
    public Object b;
    public final Object builder;

    public b_2(Object builder) {
        this.builder = builder;
    }
}
