package eventlog;

/** Told which entry of a popup menu was picked. */
public interface MenuEntryClickListener {
    void onItemSelected(int position, Object item);
}
