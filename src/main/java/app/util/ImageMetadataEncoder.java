/*
 * Exposes one shared encoder instance. Its static block chains four field names: imageFormat,
 * originalImageSize, compressedImageSize and isOdmlImage.
 */
package app.util;

import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;

/**
 * Encoder for image metadata fields; its field builders are set up when the class loads.
 */
public final class ImageMetadataEncoder implements encoders.ValueEncoder {
    public static final ImageMetadataEncoder INSTANCE = new ImageMetadataEncoder();

    static {
        // Each later name is passed to u along with the previous builder and a new lm0 built with
        // 14. Their y values run from 1 to 4 in turn, and the fourth lm0 is passed to x.
        common.FieldBuilder builder = encoders.Fields.builder("imageFormat");
        lm0 property1 = new lm0(14);
        property1.y = 1;
        common.FieldBuilder builder2 = androidx.activity.d_2.u(property1, builder, "originalImageSize");
        lm0 property2 = new lm0(14);
        property2.y = 2;
        common.FieldBuilder builder3 = androidx.activity.d_2.u(property2, builder2, "compressedImageSize");
        lm0 property3 = new lm0(14);
        property3.y = 3;
        common.FieldBuilder builder4 = androidx.activity.d_2.u(property3, builder3, "isOdmlImage");
        lm0 property4 = new lm0(14);
        property4.y = 4;
        androidx.activity.d_2.x(property4, builder4);
    }

    @Override
    public final void encode(Object obj, Object obj2)  {
        yf0.A(obj);
        encoders.EncoderOutput output = (encoders.EncoderOutput) obj2;
        throw null;
    }
}
