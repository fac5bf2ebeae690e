package location;

/** The receiving end through which the location service reports the status of a call. */
public abstract class CallbackStub extends android.os.Binder {
}
