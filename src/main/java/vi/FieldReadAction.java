package vi;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

/**
 * Reads a field of an object, opening the field for the moment of the read.
 */
public final class FieldReadAction implements PrivilegedExceptionAction<Object> {
    public final Field field;
    public final Object target;

    public FieldReadAction(Field field, Object target) {
        this.field = field;
        this.target = target;
    }

    @Override
    public Object run() throws Exception {
        boolean accessible = field.isAccessible();
        field.setAccessible(true);
        try {
            return field.get(target);
        } finally {
            field.setAccessible(accessible);
        }
    }
}
