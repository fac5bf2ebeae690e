package encoders;

import common.FieldBuilder;

/** Starts the descriptors of encoded fields. */
public final class Fields {

    private Fields() {
    }

    /** The builder of the field of this name. */
    public static FieldBuilder builder(String name) {
        return new FieldBuilder(name);
    }
}
