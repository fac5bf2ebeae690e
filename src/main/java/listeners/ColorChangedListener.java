package listeners;

import fd.Completion;
import fd.ButtonHandler;
import tasks.InstallationListener;
import tasks.InstallationTask;
import util.TaskUtil;

/**
 * Merged callback; kind picks the role. 16: after the fetched config was stored, continues with
 * the fetch response (target) when that step succeeded. 18 and 21: the cancel button of the
 * trash/delete confirmation dialogs of TodosFragment and TrashFragment (target): closes the
 * dialog and leaves the notes as they are.
 */
public final class ColorChangedListener implements ButtonHandler, InstallationListener {

    public final int kind;
    public final Object target;

    public ColorChangedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handle(Completion dialog) {
        dialog.complete();
    }

    @Override
    public Object then(InstallationTask task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            return TaskUtil.forException(e != null ? e : new IllegalStateException("Step failed"));
        }
        return TaskUtil.forResult(target);
    }
}
