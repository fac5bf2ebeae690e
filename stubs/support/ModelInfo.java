// Stand-in for ML Kit's model-info log entry (ML Kit is not served).
package support;

import options.ModelOptions;

/** The model part of a logged event: its kind and whether it is downloaded. */
public final class ModelInfo {
    public final ModelKind modelKind;
    public final boolean downloaded;

    public ModelInfo(ModelOptions options) {
        this.modelKind = options.modelKind;
        this.downloaded = options.downloaded;
    }
}
