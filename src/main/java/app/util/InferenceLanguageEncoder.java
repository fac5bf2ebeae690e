/*
 * Singleton ObjectEncoder whose static block pairs language, numbered 1, with
 * inferenceCommonLogEvent, numbered 2, when the class loads.
 */
package app.util;

import androidx.activity.d_2;
import app.encoding.FieldDescriptorFactory;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.fields.FieldDescriptor;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;

public final class InferenceLanguageEncoder implements ObjectEncoder {
    public static final InferenceLanguageEncoder instance = new InferenceLanguageEncoder();

    static {
        FieldDescriptor languageBuilder = FieldDescriptorFactory.of("language");
        lm0 languageAnnotation = new lm0(14);
        languageAnnotation.y = 1;
        // The language descriptor and its lm0 are passed into the call adding the second name, and
        // the result goes to d_2.x.
        FieldDescriptor inferenceBuilder = d_2.u(languageAnnotation, languageBuilder, "inferenceCommonLogEvent");
        lm0 inferenceAnnotation = new lm0(14);
        inferenceAnnotation.y = 2;
        d_2.x(inferenceAnnotation, inferenceBuilder);
    }

    @Override
    public final void encode(Object o, Object o2) {
        yf0.A(o);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
