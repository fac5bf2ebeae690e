package v2;

import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

/**
 * The state of a Lottie drawable that its layer updates use: the permit that serializes them,
 * its root layer and its animation progress.
 */
public final class LottieDrawableState {
    public final Semaphore setProgressPermit = new Semaphore(1);
    public CompositionLayer compositionLayer;
    public final Progress progress = new Progress();

    /** The animation's current progress. */
    public static final class Progress {
        public float value;

        public float get() {
            return value;
        }
    }
}
