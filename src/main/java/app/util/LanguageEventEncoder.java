/*
 * Declares the four fields of a language identification event, from the common inference event
 * through to the possible-languages result, and exposes a shared encoder instance.
 */
package app.util;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import androidx.activity.d_2;
import app.descriptors.FieldDescriptorBuilder;
import app.encoding.FieldDescriptorFactory;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

public final class LanguageEventEncoder implements ObjectEncoder {

    public static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();

    // Field descriptors, each given its number in order.
    static {
        FieldDescriptorBuilder commonEventBuilder = FieldDescriptorFactory.builder("inferenceCommonLogEvent");
        lm0 commonEventTag = new lm0(14);
        // Numbers run 1 to 4 in chain order: the common event is 1, options 2,
        // identifyLanguageResult 3 and identifyPossibleLanguagesResult 4.
        commonEventTag.y = 1;
        FieldDescriptorBuilder optionsBuilder = d_2.u(commonEventTag, commonEventBuilder, "options");
        lm0 optionsTag = new lm0(14);
        optionsTag.y = 2;
        FieldDescriptorBuilder languageResultBuilder = d_2.u(optionsTag, optionsBuilder, "identifyLanguageResult");
        lm0 languageResultTag = new lm0(14);
        languageResultTag.y = 3;
        // Each d_2.u call consumes the previous field's tag and builder and yields the builder for
        // the field named in its last argument.
        FieldDescriptorBuilder possibleLanguagesBuilder = d_2.u(languageResultTag, languageResultBuilder, "identifyPossibleLanguagesResult");
        lm0 possibleLanguagesTag = new lm0(14);
        possibleLanguagesTag.y = 4;
        // d_2.x closes the chain with the fourth field's tag and builder.
        d_2.x(possibleLanguagesTag, possibleLanguagesBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        yf0.A(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
