/*
 * Builds three field descriptors once, at class load: logEventKey, eventCount and
 * inferenceDurationStats. Each has a separate lm0(14), with y set to 1, 2 and 3 in that order. Two
 * d_2.u calls each combine the previous lm0 and descriptor with the next name, and d_2.x takes the
 * final pair. No descriptor is stored in a field.
 */
package app.util;

import androidx.activity.d_2;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import descriptors.FieldDescriptor;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    static {
        FieldDescriptor logEventKey_descriptor = FieldDescriptorFactory.of("logEventKey");
        lm0 logEventKey_tag = new lm0(14);
        logEventKey_tag.y = 1;
        FieldDescriptor eventCount_descriptor = d_2.u(logEventKey_tag, logEventKey_descriptor, "eventCount");
        lm0 eventCount_tag = new lm0(14);
        eventCount_tag.y = 2;
        FieldDescriptor inferenceDurationStats_descriptor = d_2.u(eventCount_tag, eventCount_descriptor, "inferenceDurationStats");
        lm0 inferenceDurationStats_tag = new lm0(14);
        inferenceDurationStats_tag.y = 3;
        d_2.x(inferenceDurationStats_tag, inferenceDurationStats_descriptor);
    }

    public InferenceStatsEncoder2() {
    }

    @Override
    public final void encode(Object value, Object target) {
        yf0.A(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
