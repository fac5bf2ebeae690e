package builders;

/** A set under construction, kept in its backing map. */
public class SetHolder {

    public final MapHolder backing = new MapHolder();
}
