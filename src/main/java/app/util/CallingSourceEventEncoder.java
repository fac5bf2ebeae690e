/*
 * Provides one shared encoder instance whose static initializer creates field descriptors for
 * callingSource, supportedFormats, durationMs and errorCode, in that order. Each step hands d_2.u
 * the previous lm0 and descriptor plus the next field name and gets the next descriptor back, and
 * d_2.x receives the last pair.
 */
package app.util;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import androidx.activity.d_2;
import descriptors.FieldDescriptor;

public final class CallingSourceEventEncoder implements ObjectEncoder {
    public static final CallingSourceEventEncoder INSTANCE;

    static {
        INSTANCE = new CallingSourceEventEncoder();

        FieldDescriptor callingSourceField = FieldDescriptorFactory.forName("callingSource");
        lm0 callingSourceTag = new lm0(14);
        // The y values run from 1 to 4 following the field order; a new field goes before the
        // final d_2.x call with the next number.
        callingSourceTag.y = 1;
        FieldDescriptor supportedFormatsField = d_2.u(callingSourceTag, callingSourceField, "supportedFormats");
        lm0 supportedFormatsTag = new lm0(14);
        supportedFormatsTag.y = 2;
        FieldDescriptor durationField = d_2.u(supportedFormatsTag, supportedFormatsField, "durationMs");
        lm0 durationTag = new lm0(14);
        durationTag.y = 3;
        FieldDescriptor errorCodeField = d_2.u(durationTag, durationField, "errorCode");
        lm0 errorCodeTag = new lm0(14);
        errorCodeTag.y = 4;
        d_2.x(errorCodeTag, errorCodeField);
    }

    @Override
    public final void encode(Object event, Object objectEncoderContext) {
        yf0.A(event);
        ObjectEncoderContext ctx =(ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
