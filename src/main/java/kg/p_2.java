package kg;

/** Function2 under its shortened name. */
public interface p_2 extends Function2<Object, Object, Object> {
}
