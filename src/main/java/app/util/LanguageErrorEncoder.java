/*
 * Singleton ObjectEncoder whose static block chains language, numbered 1, and errorCode, numbered
 * 2, when the class loads.
 */
package app.util;

import androidx.activity.d_2;
import app.encoding.FieldDescriptorFactory;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.fields.FieldDescriptor;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;

public final class LanguageErrorEncoder implements ObjectEncoder {
    public static final LanguageErrorEncoder instance = new LanguageErrorEncoder();

    static {
        FieldDescriptor languageBuilder = FieldDescriptorFactory.of("language");
        lm0 languageAnnotation = new lm0(14);
        languageAnnotation.y = 1;
        // The language descriptor and its lm0 are handed to the call adding errorCode, and that
        // result goes to d_2.x.
        FieldDescriptor errorBuilder = d_2.u(languageAnnotation, languageBuilder, "errorCode");
        lm0 errorAnnotation = new lm0(14);
        errorAnnotation.y = 2;
        d_2.x(errorAnnotation, errorBuilder);
    }

    @Override
    public final void encode(Object o, Object o2) {
        yf0.A(o);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
