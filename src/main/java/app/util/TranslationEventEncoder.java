/*
 * Provides one shared encoder instance whose static initializer creates field descriptors for
 * sourceLanguage and targetLanguage, in that order. It chains the first through d_2.u to get the
 * second, then passes the last descriptor and its lm0 to d_2.x.
 */
package app.util;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import androidx.activity.d_2;
import descriptors.FieldDescriptor;

public final class TranslationEventEncoder implements ObjectEncoder {
    public static final TranslationEventEncoder INSTANCE;

    static {
        INSTANCE = new TranslationEventEncoder();

        FieldDescriptor sourceLanguageField = FieldDescriptorFactory.forName("sourceLanguage");
        lm0 sourceLanguageTag = new lm0(14);
        // y is 1 for sourceLanguage and 2 for targetLanguage, matching the field order.
        sourceLanguageTag.y = 1;
        FieldDescriptor targetLanguageField = d_2.u(sourceLanguageTag, sourceLanguageField, "targetLanguage");
        lm0 targetLanguageTag = new lm0(14);
        targetLanguageTag.y = 2;
        d_2.x(targetLanguageTag, targetLanguageField);
    }

    @Override
    public final void encode(Object event, Object objectEncoderContext) {
        yf0.A(event);
        ObjectEncoderContext ctx =(ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
