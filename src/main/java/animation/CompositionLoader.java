package animation;

import android.content.Context;
import android.content.res.Configuration;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

/** Lottie's raw-resource composition loading under the names its callers use. */
public final class CompositionLoader {

    private CompositionLoader() {
    }

    /** Loads the animation; a non-null cacheKey caches it under that key. */
    public static LottieTask<LottieComposition> fromRawRes(int rawRes, Context context, String cacheKey) {
        return LottieCompositionFactory.fromRawRes(context, rawRes, cacheKey);
    }

    /** The cache key of a raw animation, which differs between day and night resources. */
    public static String cacheKey(Context context, int rawRes) {
        boolean night = (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        return "rawRes" + (night ? "_night_" : "_day_") + rawRes;
    }
}
