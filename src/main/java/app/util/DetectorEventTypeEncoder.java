/*
 * Shared ObjectEncoder singleton whose static block sets up field descriptors named
 * detectorOptions, eventType and errorCode.
 */
package app.util;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import descriptors.FieldDescriptor;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class DetectorEventTypeEncoder implements ObjectEncoder {
    public static final DetectorEventTypeEncoder INSTANCE = new DetectorEventTypeEncoder();

    static {
        // Descriptors are chained in statement order. Each new lm0(14) gets y set to 1, 2 or 3,
        // and each descriptor is passed with the next field name into the next d_2 call, so
        // reordering these statements changes which number pairs with which field.
        FieldDescriptor detectorOptionsField = FieldDescriptorFactory.builder("detectorOptions");
        lm0 builder = new lm0(14);
        builder.y = 1;
        FieldDescriptor eventTypeField =
                androidx.activity.d_2.u(builder, detectorOptionsField, "eventType");
        lm0 builder2 = new lm0(14);
        builder2.y = 2;
        FieldDescriptor errorCodeField =
                androidx.activity.d_2.u(builder2, eventTypeField, "errorCode");
        lm0 builder3 = new lm0(14);
        builder3.y = 3;
        androidx.activity.d_2.x(builder3, errorCodeField);
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        yf0.A(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
