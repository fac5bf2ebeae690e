/*
 * Builds three field descriptors once, at class load: identifyLanguageConfidenceThreshold,
 * identifyAllLanguagesConfidenceThreshold and confidenceThreshold. Each has its own lm0(14), with
 * y set to 1, 2 and 3 in that order. Each d_2.u call combines the previous lm0 and descriptor with
 * the next name and returns that name's descriptor. d_2.x takes the last pair. No descriptor is
 * stored in a field.
 */
package app.util;

import androidx.activity.d_2;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import descriptors.FieldDescriptor;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class LanguageIdOptionsEncoder implements ObjectEncoder {
    public static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder();

    static {
        FieldDescriptor identifyLanguageConfidenceThreshold_descriptor = FieldDescriptorFactory.of("identifyLanguageConfidenceThreshold");
        lm0 identifyLanguageConfidenceThreshold_tag = new lm0(14);
        identifyLanguageConfidenceThreshold_tag.y = 1;
        // Each step needs the lm0 from the step before, so adding or moving a field means keeping
        // the chain and the y values in step.
        FieldDescriptor identifyAllLanguagesConfidenceThreshold_descriptor = d_2.u(identifyLanguageConfidenceThreshold_tag, identifyLanguageConfidenceThreshold_descriptor, "identifyAllLanguagesConfidenceThreshold");
        lm0 identifyAllLanguagesConfidenceThreshold_tag = new lm0(14);
        identifyAllLanguagesConfidenceThreshold_tag.y = 2;
        FieldDescriptor confidenceThreshold_descriptor = d_2.u(identifyAllLanguagesConfidenceThreshold_tag, identifyAllLanguagesConfidenceThreshold_descriptor, "confidenceThreshold");
        lm0 confidenceThreshold_tag = new lm0(14);
        confidenceThreshold_tag.y = 3;
        d_2.x(confidenceThreshold_tag, confidenceThreshold_descriptor);
    }

    public LanguageIdOptionsEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) {
        yf0.A(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
