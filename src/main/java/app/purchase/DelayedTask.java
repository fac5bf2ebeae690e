/*
 * Timer task that hands work to the main thread. Kind 0 posts a DeferredTask to the purchase
 * pager, and any other kind logs, posts a TranslatorOptions task through a Handler on the
 * ListeningHelper context's main looper, then cancels itself.
 */
package app.purchase;

import android.os.Handler;

import com.brilarix.smartnotes.ui.purchase.PurchaseController;

import java.util.TimerTask;

import calendar.CalendarPresenter;
import speech.ListeningHelper;
import tasks.TranslatorOptions;

public final class DelayedTask extends TimerTask {

    public final Object target;

    public final int kind;

    public DelayedTask(final int kind, final Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                final PurchaseController controller = (PurchaseController) target;
                // A java.util.Timer runs tasks on its own thread, so View.post moves the page
                // change onto the UI thread.
                controller.viewPager.post(new DeferredTask(0, this));
                break;
            default:
                final ListeningHelper helper = (ListeningHelper) target;
                CalendarPresenter.log("b", "executing delayed operation with tag: delayStopListening");
                new Handler(helper.context.getMainLooper()).post(new TranslatorOptions(12, this));
                // cancel() stops any further scheduled runs of this task, so the stop is posted
                // only once.
                this.cancel();
                break;
        }
    }
}
