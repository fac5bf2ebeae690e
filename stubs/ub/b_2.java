// Stand-in for ML Kit's TranslateRemoteModel (ML Kit translate is not served).
package ub;

/**
 * A downloadable translation model; its class is the key of the translation model manager.
 */
public final class b_2 {
    public final String language;

    public b_2(String language) {
        this.language = language;
    }
}
