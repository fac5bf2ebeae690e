/*
 * Builds two field descriptors once, at class load: detectorOptions and errorCode. Each is paired
 * with its own lm0(14), with y set to 1 and 2 in that order. d_2.u turns the first pair and the
 * next name into the errorCode descriptor, and d_2.x takes the last pair. No descriptor is stored
 * in a field.
 */
package app.util;

import androidx.activity.d_2;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import descriptors.FieldDescriptor;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder3 implements ObjectEncoder {
    public static final DetectorOptionsEncoder3 INSTANCE = new DetectorOptionsEncoder3();

    static {
        FieldDescriptor detectorOptions_descriptor = FieldDescriptorFactory.of("detectorOptions");
        lm0 detectorOptions_tag = new lm0(14);
        detectorOptions_tag.y = 1;
        FieldDescriptor errorCode_descriptor = d_2.u(detectorOptions_tag, detectorOptions_descriptor, "errorCode");
        lm0 errorCode_tag = new lm0(14);
        errorCode_tag.y = 2;
        d_2.x(errorCode_tag, errorCode_descriptor);
    }

    public DetectorOptionsEncoder3() {
    }

    @Override
    public final void encode(Object value, Object target) {
        yf0.A(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
