/*
 * Declares the option fields maxLabels, confidenceThreshold and customLocalModelOptions through a
 * builder chain that runs once when the class is initialised, and exposes a shared encoder
 * instance.
 */
package app.util;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import androidx.activity.d_2;
import app.descriptors.FieldDescriptorBuilder;
import app.encoding.FieldDescriptorFactory;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

public final class LabelerOptionsEncoder implements ObjectEncoder {

    public static final LabelerOptionsEncoder INSTANCE = new LabelerOptionsEncoder();

    // Field descriptors, each given its number in order.
    static {
        FieldDescriptorBuilder maxLabelsBuilder = FieldDescriptorFactory.builder("maxLabels");
        // Every field gets a fresh lm0(14) whose y is set before the tag is handed to d_2.u, which
        // also receives the current builder and the next field's name.
        lm0 maxLabelsTag = new lm0(14);
        maxLabelsTag.y = 1;
        FieldDescriptorBuilder confidenceThresholdBuilder = d_2.u(maxLabelsTag, maxLabelsBuilder, "confidenceThreshold");
        lm0 confidenceThresholdTag = new lm0(14);
        confidenceThresholdTag.y = 2;
        FieldDescriptorBuilder customLocalModelOptionsBuilder = d_2.u(confidenceThresholdTag, confidenceThresholdBuilder, "customLocalModelOptions");
        lm0 customLocalModelOptionsTag = new lm0(14);
        customLocalModelOptionsTag.y = 3;
        // d_2.x takes the final tag and builder; its result is not used, and none of the builders
        // is kept in a field.
        d_2.x(customLocalModelOptionsTag, customLocalModelOptionsBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        yf0.A(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
