/*
 * Declares an event's fields (inferenceCommonLogEvent, options and imageInfo) and exposes one
 * shared encoder. The static block chains builders. Each d_2.u call takes the previous field's
 * numbered lm0 tag and builder plus the next field's name, and returns that field's builder. d_2.x
 * then closes the chain with the last tag and builder.
 */
package app.util;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;
import androidx.activity.d_2;
import app.descriptors.FieldDescriptorBuilder;
import app.encoding.FieldDescriptorFactory;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

public final class ImageLogEventEncoder implements ObjectEncoder {

    /**
     * Shared instance; the class has no instance fields.
     */
    public static final ImageLogEventEncoder INSTANCE = new ImageLogEventEncoder();

    // Field descriptors, each given its number in order.
    static {
        FieldDescriptorBuilder commonEventBuilder = FieldDescriptorFactory.builder("inferenceCommonLogEvent");
        lm0 commonEventTag = new lm0(14);
        commonEventTag.y = 1;
        FieldDescriptorBuilder optionsBuilder = d_2.u(commonEventTag, commonEventBuilder, "options");
        lm0 optionsTag = new lm0(14);
        optionsTag.y = 2;
        FieldDescriptorBuilder imageInfoBuilder = d_2.u(optionsTag, optionsBuilder, "imageInfo");
        lm0 imageInfoTag = new lm0(14);
        imageInfoTag.y = 3;
        d_2.x(imageInfoTag, imageInfoBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        yf0.A(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
