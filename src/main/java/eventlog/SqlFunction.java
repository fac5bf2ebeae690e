package eventlog;

/** A step run against the event store's database or one of its cursors. */
public interface SqlFunction {
    Object apply(Object input);
}
