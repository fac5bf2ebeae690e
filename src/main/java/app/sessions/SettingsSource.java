package app.sessions;

/** Where the session settings come from (a remote settings service). */
public interface SettingsSource {
}
