/*
 * Builds three field descriptors once, at class load: inferenceCommonLogEvent, options and
 * imageInfo. Each has its own lm0(14), with y set to 1, 2 and 3 in that order. Each d_2.u call
 * combines the previous lm0 and descriptor with the next name to produce that name's descriptor,
 * and d_2.x takes the last pair. No descriptor is stored in a field.
 */
package app.util;

import androidx.activity.d_2;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import descriptors.FieldDescriptor;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ImageInferenceEncoder implements ObjectEncoder {
    public static final ImageInferenceEncoder INSTANCE = new ImageInferenceEncoder();

    static {
        FieldDescriptor inferenceCommonLogEvent_descriptor = FieldDescriptorFactory.of("inferenceCommonLogEvent");
        lm0 inferenceCommonLogEvent_tag = new lm0(14);
        inferenceCommonLogEvent_tag.y = 1;
        FieldDescriptor options_descriptor = d_2.u(inferenceCommonLogEvent_tag, inferenceCommonLogEvent_descriptor, "options");
        lm0 options_tag = new lm0(14);
        options_tag.y = 2;
        FieldDescriptor imageInfo_descriptor = d_2.u(options_tag, options_descriptor, "imageInfo");
        lm0 imageInfo_tag = new lm0(14);
        imageInfo_tag.y = 3;
        d_2.x(imageInfo_tag, imageInfo_descriptor);
    }

    public ImageInferenceEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) {
        yf0.A(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
