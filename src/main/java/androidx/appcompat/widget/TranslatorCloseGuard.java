package androidx.appcompat.widget;

import android.util.Log;

import mlkit.common.internal.ManagedTranslator;

/**
 * The cleanup action of a managed translator: when it runs for a translator that was never
 * closed, it reports the leak under the given error code.
 */
public final class TranslatorCloseGuard implements Runnable {

    public final ManagedTranslator owner;
    public final int errorCode;
    public final Object errorReporter;
    public final Object options;
    public final int kind;

    public TranslatorCloseGuard(ManagedTranslator owner, int errorCode, Object errorReporter, Object options, int kind) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.errorReporter = errorReporter;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!owner.closed.get()) {
            Log.w("MlKitCloseGuard", owner.description + " was not closed (error " + errorCode + ")");
        }
    }
}
