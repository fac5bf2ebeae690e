/*
 * Keeps one shared encoder whose static block prepares the descriptors for its three fields. Each
 * step takes the previous call's result together with a freshly numbered tag, so the order of the
 * calls fixes the numbering.
 */
package app.util;

import androidx.activity.d_2;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import descriptors.FieldDescriptor;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder. Its static block builds one field descriptor per name and numbers them 1 to 3
 * in the order language, durationMs, errorCode.
 */
public final class LanguageDurationEncoder implements ObjectEncoder {
    public static final LanguageDurationEncoder INSTANCE;

    static {
        // Assigned first in the static block, so INSTANCE is set before the descriptor setup runs.
        INSTANCE = new LanguageDurationEncoder();

        // language is the starting descriptor; durationMs and errorCode are each chained onto the
        // result of the step before.
        FieldDescriptor languageField = FieldDescriptorFactory.forName("language");
        lm0 languageTag = new lm0(14);
        languageTag.y = 1;
        FieldDescriptor durationField = d_2.u(languageTag, languageField, "durationMs");
        lm0 durationTag = new lm0(14);
        durationTag.y = 2;
        FieldDescriptor errorCodeField = d_2.u(durationTag, durationField, "errorCode");
        lm0 errorCodeTag = new lm0(14);
        errorCodeTag.y = 3;
        d_2.x(errorCodeTag, errorCodeField);
    }

    @Override
    public final void encode(Object event, Object objectEncoderContext) {
        yf0.A(event);
        // A context of any other type fails this cast with ClassCastException.
        ObjectEncoderContext ctx =(ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
