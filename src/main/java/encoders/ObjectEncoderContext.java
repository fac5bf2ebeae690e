package encoders;

import java.io.IOException;

/** Where an encoder writes the fields of an object. */
public interface ObjectEncoderContext {

    /** Writes the value under the field; returns this context. */
    ObjectEncoderContext add(FieldDescriptorFactory field, Object value) throws IOException;
}
