package d3;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.model.layer.Layer;

import java.util.List;

/** Lottie's root composition layer; {@link #s(float)} sets its progress. */
public class c_2 extends CompositionLayer {

    public c_2(LottieDrawable drawable, Layer layerModel, List<Layer> layerModels, LottieComposition composition) {
        super(drawable, layerModel, layerModels, composition);
    }

    public void s(float progress) {
        setProgress(progress);
    }
}
