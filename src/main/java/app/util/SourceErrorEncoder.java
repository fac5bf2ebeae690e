/*
 * Declares two fields, source and errorCode, through a short builder chain when the class is
 * initialised, and exposes a shared encoder instance.
 */
package app.util;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import androidx.activity.d_2;
import app.descriptors.FieldDescriptorBuilder;
import app.encoding.FieldDescriptorFactory;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

public final class SourceErrorEncoder implements ObjectEncoder {

    public static final SourceErrorEncoder INSTANCE = new SourceErrorEncoder();

    // Field descriptors, each given its number in order.
    static {
        FieldDescriptorBuilder sourceBuilder = FieldDescriptorFactory.builder("source");
        lm0 sourceTag = new lm0(14);
        sourceTag.y = 1;
        // The source tag, numbered 1, and its builder go into d_2.u, which returns the errorCode
        // builder; d_2.x then closes the chain with the errorCode tag, numbered 2.
        FieldDescriptorBuilder errorCodeBuilder = d_2.u(sourceTag, sourceBuilder, "errorCode");
        lm0 errorCodeTag = new lm0(14);
        errorCodeTag.y = 2;
        d_2.x(errorCodeTag, errorCodeBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        yf0.A(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
