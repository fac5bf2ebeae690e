// Stands in for Firebase Remote Config's config container.
package hb;

import org.json.JSONObject;

/** A set of config values: the parameters as a JSON object. */
public class b_2 {
    public final JSONObject b;

    public b_2(JSONObject configs) {
        this.b = configs;
    }
}
