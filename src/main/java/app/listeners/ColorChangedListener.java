package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.brilarix.smartnotes.ui.note.ErrorInfo;
import com.brilarix.smartnotes.ui.note.TranslationViewModel;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Task listeners of the translation view model, chosen by kind. Kind 3 is the completion listener
 * of a translation: its text, or its failure, becomes the view model's loadingState. Kind 22 is the
 * success listener of the downloaded-models query: the models become translationResult.
 */
public final class ColorChangedListener implements n7.TaskCompleteListener, OnSuccessListener {

    public final int kind;
    public final TranslationViewModel viewModel;

    public ColorChangedListener(int kind, TranslationViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(n7.TaskResult task) {
        if (task.isSuccessful()) {
            viewModel.loadingState.l(new ErrorInfo((String) task.getResult(), null));
        } else {
            Exception failure = task instanceof n7.t ? ((n7.t) task).task.getException() : null;
            viewModel.loadingState.l(new ErrorInfo(null, failure));
        }
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList models = new ArrayList();
        if (result instanceof Collection) {
            models.addAll((Collection) result);
        }
        viewModel.translationResult.l(models);
    }
}
