// Stand-in for a gotev speech helper runnable (net.gotev:speech is not served); kind 12 runs a delayed operation.
package tasks;

import app.purchase.DelayedTask;

import speech.ListeningHelper;

/**
 * Work posted to the main thread; kind 12 runs the operation of the {@link ListeningHelper} whose
 * delay has passed (the target is that helper's {@link DelayedTask}).
 */
public final class TranslatorOptions implements Runnable {
    public final int kind;
    public final Object target;

    public TranslatorOptions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ListeningHelper helper = (ListeningHelper) ((DelayedTask) target).target;
        if (helper.operation != null) {
            helper.operation.run();
        }
    }
}
