/*
 * Exposes one shared encoder instance. The static block chains two field names, errorSpace and
 * then errorCode.
 */
package app.util;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;

/**
 * Encoder for error space fields; its field builders are set up when the class loads.
 */
public final class ErrorSpaceEncoder implements encoders.ValueEncoder {
    public static final ErrorSpaceEncoder INSTANCE = new ErrorSpaceEncoder();

    static {
        // errorCode is passed to u with the previous builder. The two lm0 objects, each built with
        // 14, get y values 1 and 2, and the last one is passed to x.
        common.FieldBuilder builder = encoders.Fields.builder("errorSpace");
        lm0 property1 = new lm0(14);
        property1.y = 1;
        common.FieldBuilder builder2 = androidx.activity.d_2.u(property1, builder, "errorCode");
        lm0 property2 = new lm0(14);
        property2.y = 2;
        androidx.activity.d_2.x(property2, builder2);
    }

    @Override
    public final void encode(Object obj, Object obj2)  {
        yf0.A(obj);
        encoders.EncoderOutput output = (encoders.EncoderOutput) obj2;
        throw null;
    }
}
