/*
 * Singleton ObjectEncoder. When the class loads, its static block chains inferenceCommonLogEvent,
 * options and imageInfo, giving their lm0 entries y values 1, 2 and 3. This matches
 * InferenceEventEncoder's chain.
 */
package app.util;

import androidx.activity.d_2;
import app.encoding.FieldDescriptorFactory;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.fields.FieldDescriptor;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;

public final class InferenceOptionsEncoder implements ObjectEncoder {
    public static final InferenceOptionsEncoder instance = new InferenceOptionsEncoder();

    static {
        FieldDescriptor inferenceBuilder = FieldDescriptorFactory.of("inferenceCommonLogEvent");
        lm0 inferenceAnnotation = new lm0(14);
        inferenceAnnotation.y = 1;
        // Each name's descriptor and numbered lm0 feed the call adding the next name.
        FieldDescriptor optionsBuilder = d_2.u(inferenceAnnotation, inferenceBuilder, "options");
        lm0 optionsAnnotation = new lm0(14);
        optionsAnnotation.y = 2;
        FieldDescriptor imageInfoBuilder = d_2.u(optionsAnnotation, optionsBuilder, "imageInfo");
        lm0 imageInfoAnnotation = new lm0(14);
        imageInfoAnnotation.y = 3;
        d_2.x(imageInfoAnnotation, imageInfoBuilder);
    }

    @Override
    public final void encode(Object o, Object o2) {
        yf0.A(o);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
