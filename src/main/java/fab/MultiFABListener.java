package fab;

/** Told when the speed-dial button opens or closes its menu. */
public interface MultiFABListener {
    void onToggle(boolean open);
}
