// Stand-in for ML Kit's TranslatorOptions (ML Kit translate is not served).
package w7;

/**
 * The languages a translator translates between.
 */
public final class d_2 {
    public final String sourceLanguage;
    public final String targetLanguage;

    public d_2(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }
}
