package v2;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A Lottie load task: its result once known, and the listeners told of a success or a failure.
 */
public final class LottieLoadTask {
    public final Set<LottieListener<Object>> successListeners = new LinkedHashSet<>();
    public final Set<LottieListener<Throwable>> failureListeners = new LinkedHashSet<>();
    public volatile LottieResult<Object> result;

    /** Tells every success listener the loaded value. */
    public synchronized void notifySuccess(Object value) {
        for (LottieListener<Object> listener : new ArrayList<>(successListeners)) {
            listener.onResult(value);
        }
    }
}
