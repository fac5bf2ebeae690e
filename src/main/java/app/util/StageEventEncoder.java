/*
 * Declares the stageId and device fields, numbered 1 and 2, in a builder chain run once at class
 * initialisation, and exposes a shared encoder instance.
 */
package app.util;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import androidx.activity.d_2;
import app.descriptors.FieldDescriptorBuilder;
import app.encoding.FieldDescriptorFactory;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

public final class StageEventEncoder implements ObjectEncoder {

    public static final StageEventEncoder INSTANCE = new StageEventEncoder();

    // Field descriptors, each given its number in order.
    static {
        FieldDescriptorBuilder stageIdBuilder = FieldDescriptorFactory.builder("stageId");
        lm0 stageIdTag = new lm0(14);
        stageIdTag.y = 1;
        FieldDescriptorBuilder deviceBuilder = d_2.u(stageIdTag, stageIdBuilder, "device");
        lm0 deviceTag = new lm0(14);
        deviceTag.y = 2;
        // d_2.x receives the device tag and builder to finish the chain; its result is discarded
        // and nothing from the block is stored.
        d_2.x(deviceTag, deviceBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        yf0.A(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
