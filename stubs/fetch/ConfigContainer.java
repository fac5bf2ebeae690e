// Stands in for Firebase Remote Config's config container.
package fetch;

import org.json.JSONObject;

/** Fetched config values: the parameters as a JSON object. */
public class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }
}
