package app.helpers;

/** An unchangeable list of the given elements (the keys of a map, in their order). */
public class AbstractImmutableMap extends ImmutableListBase {
    public AbstractImmutableMap(Object[] elements) {
        super(elements);
    }
}
