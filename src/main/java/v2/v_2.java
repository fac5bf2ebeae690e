package v2;

import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

/**
 * The state of a Lottie drawable that its layer updates use: the permit that serializes them
 * (f0), its root layer (L) and its animation progress (y).
 */
public final class v_2 {
    public final Semaphore f0 = new Semaphore(1);
    public CompositionLayer L;
    public final Progress y = new Progress();

    /** The animation's current progress. */
    public static final class Progress {
        public float value;

        public float d() {
            return value;
        }
    }
}
