/*
 * Builds a single field descriptor named identifiedLanguages once, at class load. It is paired
 * with an lm0(14) whose y is set to 1, and the pair is handed straight to d_2.x. There is no d_2.u
 * chaining step because there is only one field.
 */
package app.util;

import androidx.activity.d_2;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import descriptors.FieldDescriptor;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();

    static {
        FieldDescriptor identifiedLanguages_descriptor = FieldDescriptorFactory.of("identifiedLanguages");
        lm0 identifiedLanguages_tag = new lm0(14);
        identifiedLanguages_tag.y = 1;
        d_2.x(identifiedLanguages_tag, identifiedLanguages_descriptor);
    }

    public IdentifiedLanguagesEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) {
        yf0.A(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
