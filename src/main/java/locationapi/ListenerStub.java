package locationapi;

/** The receiving end of location-service callbacks: run() delivers a pending update. */
public abstract class ListenerStub implements Runnable {

    @Override
    public abstract void run();
}
