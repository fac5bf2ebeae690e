package app.helpers;

/** The JSON null value; there is one instance. */
public final class JsonNullValue extends ParamBase {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNullValue;
    }

    @Override
    public int hashCode() {
        return JsonNullValue.class.hashCode();
    }
}
