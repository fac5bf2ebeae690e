/*
 * Provides one shared encoder instance whose static initializer creates field descriptors for
 * errorCode, hasResult, isColdCall, imageInfo and detectorOptions, in that order. Each d_2.u call
 * takes the previous lm0 and descriptor with the next name and returns the next descriptor.
 */
package app.util;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import androidx.activity.d_2;
import descriptors.FieldDescriptor;

public final class DetectorEventEncoder implements ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE;

    static {
        INSTANCE = new DetectorEventEncoder();

        FieldDescriptor errorCodeField = FieldDescriptorFactory.forName("errorCode");
        lm0 errorCodeTag = new lm0(14);
        // Each lm0 gets y from 1 to 5, following the order in which the fields are chained.
        errorCodeTag.y = 1;
        FieldDescriptor hasResultField = d_2.u(errorCodeTag, errorCodeField, "hasResult");
        lm0 hasResultTag = new lm0(14);
        hasResultTag.y = 2;
        FieldDescriptor isColdCallField = d_2.u(hasResultTag, hasResultField, "isColdCall");
        lm0 isColdCallTag = new lm0(14);
        isColdCallTag.y = 3;
        FieldDescriptor imageInfoField = d_2.u(isColdCallTag, isColdCallField, "imageInfo");
        lm0 imageInfoTag = new lm0(14);
        imageInfoTag.y = 4;
        FieldDescriptor detectorOptionsField = d_2.u(imageInfoTag, imageInfoField, "detectorOptions");
        lm0 detectorOptionsTag = new lm0(14);
        detectorOptionsTag.y = 5;
        // The last descriptor and its lm0 go to d_2.x rather than d_2.u, which ends the chain.
        d_2.x(detectorOptionsTag, detectorOptionsField);
    }

    @Override
    public final void encode(Object event, Object objectEncoderContext) {
        yf0.A(event);
        ObjectEncoderContext objectEncoderContext1 =(ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
