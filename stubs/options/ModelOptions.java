// Stand-in for ML Kit's model-info log options (ML Kit is not served).
package options;

import support.ModelKind;

/**
 * Builder values for a model-info log entry: which model kind and whether it was downloaded.
 */
public final class ModelOptions {

    public final int kind;
    public final int flags;
    public ModelKind modelKind;
    public boolean downloaded;

    public ModelOptions(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
