package modules;

/**
 * Which copy of a module to load: selection 0 none, -1 the local copy, 1 the remote copy, with
 * the versions that decided it.
 */
public final class SelectionResult {

    public int localVersion;
    public int remoteVersion;
    public int selection;
}
