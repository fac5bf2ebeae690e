package vi;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

/**
 * Sets a field of an object, opening the field for the moment of the write.
 */
public final class FieldWriteAction implements PrivilegedExceptionAction<Object> {
    public final Field field;
    public final Object target;
    public final Object value;

    public FieldWriteAction(Field field, Object target, Object value) {
        this.field = field;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object run() throws Exception {
        boolean accessible = field.isAccessible();
        field.setAccessible(true);
        try {
            field.set(target, value);
        } finally {
            field.setAccessible(accessible);
        }
        return null;
    }
}
