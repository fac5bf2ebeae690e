package locationapi;

/** The receiving end (a binder) of location-service callbacks: run() delivers a pending update. */
public abstract class ListenerStub extends android.os.Binder implements Runnable {

    @Override
    public abstract void run();
}
