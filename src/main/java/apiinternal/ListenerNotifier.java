package apiinternal;

/** Hands one notification to a registered listener. */
public interface ListenerNotifier {

    void dispatch(Object listener);
}
