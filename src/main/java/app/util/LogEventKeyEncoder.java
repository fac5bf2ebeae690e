/*
 * Singleton ObjectEncoder. When the class loads, its static block chains logEventKey, eventCount
 * and inferenceDurationStats in that order. Their lm0 entries get y values 1, 2 and 3.
 */
package app.util;

import androidx.activity.d_2;
import app.encoding.FieldDescriptorFactory;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.fields.FieldDescriptor;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;

public final class LogEventKeyEncoder implements ObjectEncoder {
    public static final LogEventKeyEncoder instance = new LogEventKeyEncoder();

    static {
        FieldDescriptor logEventKeyBuilder = FieldDescriptorFactory.of("logEventKey");
        lm0 logEventKeyAnnotation = new lm0(14);
        logEventKeyAnnotation.y = 1;
        // Each step takes the previous name's descriptor and lm0, and its result feeds the next
        // step, so reordering calls reorders fields.
        FieldDescriptor eventCountBuilder = d_2.u(logEventKeyAnnotation, logEventKeyBuilder, "eventCount");
        lm0 eventCountAnnotation = new lm0(14);
        eventCountAnnotation.y = 2;
        FieldDescriptor statsBuilder = d_2.u(eventCountAnnotation, eventCountBuilder, "inferenceDurationStats");
        lm0 statsAnnotation = new lm0(14);
        statsAnnotation.y = 3;
        d_2.x(statsAnnotation, statsBuilder);
    }

    @Override
    public final void encode(Object o, Object o2) {
        yf0.A(o);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
