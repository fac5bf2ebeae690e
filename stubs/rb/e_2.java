// Stand-in for ML Kit's RemoteModelManager (ML Kit translate is not served).
package rb;

import java.util.HashMap;
import java.util.Map;

/**
 * Manages downloadable models: a maps each remote model class to the provider of its manager.
 */
public final class e_2 {

    public final Map a;

    public e_2(Map providers) {
        this.a = new HashMap(providers);
    }
}
