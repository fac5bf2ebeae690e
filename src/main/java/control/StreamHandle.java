package control;

/** A subscription to a stream; cancel() stops its signals. */
public interface StreamHandle {

    void cancel();
}
