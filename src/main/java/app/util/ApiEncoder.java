/*
 * Encodes a ClientApiHolder by writing its api value into an ObjectEncoderContext under one
 * descriptor named "api". The static block builds that descriptor once, from an lm0(14) with y set
 * to 1, and every call to encode reuses it.
 */
package app.util;

import androidx.activity.d_2;
import com.google.android.gms.internal.ads.lm0;
import descriptors.FieldDescriptor;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ApiEncoder implements ObjectEncoder {
    public static final ApiEncoder INSTANCE = new ApiEncoder();
    public static final FieldDescriptorFactory apiDescriptor;

    static {
        FieldDescriptor fieldDescriptor = FieldDescriptorFactory.of("api");
        lm0 builder = new lm0(14);
        builder.y = 1;
        apiDescriptor = d_2.g(builder, fieldDescriptor);
    }


    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts throw ClassCastException when the caller passes any other argument types.
        ClientApiHolder holder = (ClientApiHolder)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        ClientApi api = holder.api;
        context.add(ApiEncoder.apiDescriptor, api);
    }
}
