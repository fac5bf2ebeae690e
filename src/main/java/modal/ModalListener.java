package modal;

/** Told when a long-running load starts (true) and ends (false), so a screen can show progress. */
public interface ModalListener {

    void onLoadingChanged(boolean loading);
}
