package action;

import observer.BackgroundObserver;

/** Run when getting the location fails: the observer stops handing out locations. */
public final class CleanupAction implements Runnable {

    public final BackgroundObserver observer;

    public CleanupAction(BackgroundObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.enabled = false;
    }
}
