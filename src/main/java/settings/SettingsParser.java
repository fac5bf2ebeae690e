package settings;

import org.json.JSONObject;

/**
 * Reads a settings document into settings that expire by the given time source.
 */
public interface SettingsParser {
    SettingsData parseSettings(modules.TimeSource timeSource, JSONObject document);
}
