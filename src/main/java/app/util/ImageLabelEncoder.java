/*
 * Shared ObjectEncoder singleton whose static block sets up field descriptors named
 * inferenceCommonLogEvent, options, imageInfo, labelCount and highestConfidence.
 */
package app.util;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import descriptors.FieldDescriptor;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ImageLabelEncoder implements ObjectEncoder {
    public static final ImageLabelEncoder INSTANCE = new ImageLabelEncoder();

    static {
        // Five descriptors are chained in statement order. Each new lm0(14) gets y set to 1
        // through 5 in turn, and each descriptor is passed with the next field name into the next
        // d_2 call, ending with d_2.x. Inserting or reordering a field shifts every later number,
        // so field names and numbers must move together.
        FieldDescriptor inferenceCommonLogEventField = FieldDescriptorFactory.builder("inferenceCommonLogEvent");
        lm0 builder = new lm0(14);
        builder.y = 1;
        FieldDescriptor optionsField =
                androidx.activity.d_2.u(builder, inferenceCommonLogEventField, "options");
        lm0 builder2 = new lm0(14);
        builder2.y = 2;
        FieldDescriptor imageInfoField =
                androidx.activity.d_2.u(builder2, optionsField, "imageInfo");
        lm0 builder3 = new lm0(14);
        builder3.y = 3;
        FieldDescriptor labelCountField =
                androidx.activity.d_2.u(builder3, imageInfoField, "labelCount");
        lm0 builder4 = new lm0(14);
        builder4.y = 4;
        FieldDescriptor highestConfidenceField =
                androidx.activity.d_2.u(builder4, labelCountField, "highestConfidence");
        lm0 builder5 = new lm0(14);
        builder5.y = 5;
        androidx.activity.d_2.x(builder5, highestConfidenceField);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        yf0.A(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
