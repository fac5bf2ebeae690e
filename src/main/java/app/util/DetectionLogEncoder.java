/*
 * Singleton ObjectEncoder. When the class loads, its static block chains four field names in
 * order: errorCode, isColdCall, imageInfo and detectorOptions. Each is paired with an lm0 whose y
 * is 1, 2, 3 and 4 respectively.
 */
package app.util;

import androidx.activity.d_2;
import app.encoding.FieldDescriptorFactory;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.fields.FieldDescriptor;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;

public final class DetectionLogEncoder implements ObjectEncoder {
    /**
     * Declared before the static block, so it exists before that block runs.
     */
    public static final DetectionLogEncoder instance = new DetectionLogEncoder();

    static {
        FieldDescriptor errorCodeBuilder = FieldDescriptorFactory.of("errorCode");
        lm0 errorCodeAnnotation = new lm0(14);
        errorCodeAnnotation.y = 1;
        // Each d_2.u call receives the previous field's lm0 and descriptor plus the next name, and
        // its result feeds the next step; d_2.x takes the last pair.
        FieldDescriptor isColdCallBuilder = d_2.u(errorCodeAnnotation, errorCodeBuilder, "isColdCall");
        lm0 isColdCallAnnotation = new lm0(14);
        isColdCallAnnotation.y = 2;
        FieldDescriptor imageInfoBuilder = d_2.u(isColdCallAnnotation, isColdCallBuilder, "imageInfo");
        lm0 imageInfoAnnotation = new lm0(14);
        imageInfoAnnotation.y = 3;
        FieldDescriptor detectorOptionsBuilder = d_2.u(imageInfoAnnotation, imageInfoBuilder, "detectorOptions");
        lm0 detectorOptionsAnnotation = new lm0(14);
        detectorOptionsAnnotation.y = 4;
        d_2.x(detectorOptionsAnnotation, detectorOptionsBuilder);
    }

    @Override
    public final void encode(Object o, Object o2) {
        yf0.A(o);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
