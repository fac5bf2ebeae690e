/*
 * Builds two field descriptors once, at class load: options and errorCode. Each has its own
 * lm0(14), with y set to 1 and 2 in that order. d_2.u derives the errorCode descriptor from the
 * options pair, and d_2.x takes the final pair. No descriptor is stored in a field.
 */
package app.util;

import androidx.activity.d_2;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import descriptors.FieldDescriptor;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ErrorOptionsEncoder implements ObjectEncoder {
    public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

    static {
        FieldDescriptor options_descriptor = FieldDescriptorFactory.of("options");
        lm0 options_tag = new lm0(14);
        options_tag.y = 1;
        FieldDescriptor errorCode_descriptor = d_2.u(options_tag, options_descriptor, "errorCode");
        lm0 errorCode_tag = new lm0(14);
        errorCode_tag.y = 2;
        d_2.x(errorCode_tag, errorCode_descriptor);
    }

    public ErrorOptionsEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) {
        yf0.A(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
