/*
 * Singleton ObjectEncoder. When the class loads, its static block chains four field names in
 * order: inferenceCommonLogEvent, imageInfo, detectorOptions and objectInfos. Their lm0 entries
 * get y values 1 through 4.
 */
package app.util;

import androidx.activity.d_2;
import app.encoding.FieldDescriptorFactory;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.fields.FieldDescriptor;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.yf0;

public final class ObjectInfosEncoder implements ObjectEncoder {
    public static final ObjectInfosEncoder instance = new ObjectInfosEncoder();

    static {
        FieldDescriptor inferenceBuilder = FieldDescriptorFactory.of("inferenceCommonLogEvent");
        lm0 inferenceAnnotation = new lm0(14);
        inferenceAnnotation.y = 1;
        // Every d_2.u call receives the prior field's lm0 and descriptor plus the next name; the
        // final pair, objectInfos with 4, goes to d_2.x.
        FieldDescriptor imageInfoBuilder = d_2.u(inferenceAnnotation, inferenceBuilder, "imageInfo");
        lm0 imageInfoAnnotation = new lm0(14);
        imageInfoAnnotation.y = 2;
        FieldDescriptor detectorOptionsBuilder = d_2.u(imageInfoAnnotation, imageInfoBuilder, "detectorOptions");
        lm0 detectorOptionsAnnotation = new lm0(14);
        detectorOptionsAnnotation.y = 3;
        FieldDescriptor objectInfosBuilder = d_2.u(detectorOptionsAnnotation, detectorOptionsBuilder, "objectInfos");
        lm0 objectInfosAnnotation = new lm0(14);
        objectInfosAnnotation.y = 4;
        d_2.x(objectInfosAnnotation, objectInfosBuilder);
    }

    @Override
    public final void encode(Object o, Object o2) {
        yf0.A(o);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
