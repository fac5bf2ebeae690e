// Stand-in for ML Kit's TranslatorOptions (ML Kit translate is not served).
package ub;

import java.util.concurrent.Executor;

/**
 * What a translator translates: from the source language to the target language (codes), and the
 * executor it runs on (null for the default).
 */
public final class d_2 {
    public final String sourceLanguage;
    public final String targetLanguage;
    public final Executor executor;

    public d_2(String sourceLanguage, String targetLanguage, Executor executor) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.executor = executor;
    }

    /** Options with the same languages are equal, so one translator serves them. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 that = (d_2) other;
        return sourceLanguage.equals(that.sourceLanguage) && targetLanguage.equals(that.targetLanguage);
    }

    @Override
    public int hashCode() {
        return sourceLanguage.hashCode() * 31 + targetLanguage.hashCode();
    }
}
