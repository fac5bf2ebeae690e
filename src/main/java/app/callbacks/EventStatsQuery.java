package app.callbacks;

import android.location.Location;
import android.widget.AutoCompleteTextView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;
import com.brilarix.smartnotes.ui.note.AbstractNoteActivity;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.LocationResultListener;
import com.brilarix.smartnotes.ui.note.TranslationViewModel;

import app.attachment.GeocodeHelper;

/**
 * Note editor callbacks, by kind.
 * <ul>
 * <li>7: the button of the location dialog (LocationResultListener). Typed text becomes the
 * note's address at the fetched position; empty text takes the current location and looks its
 * address up.</li>
 * <li>8: the continuation of a translation's model step (TranslationViewModel). When the step
 * succeeded the text is translated; otherwise its failure is passed on.</li>
 * </ul>
 */
public final class EventStatsQuery implements s2.f_2.ButtonCallback, Continuation<Object, Task<Object>> {
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object value;

    public EventStatsQuery(Object owner, Object subject, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.value = value;
    }

    @Override
    public void onClick(s2.h_2 dialog) {
        LocationResultListener listener = (LocationResultListener) owner;
        AbstractNoteActivity activity = (AbstractNoteActivity) listener.activityRef.get();
        AttachmentModal modal = (AttachmentModal) listener.modalRef.get();
        Location location = (Location) value;
        if (activity != null && modal != null) {
            String typed = ((AutoCompleteTextView) subject).getText().toString().trim();
            if (typed.isEmpty()) {
                modal.setLatitude(location.getLatitude());
                modal.setLongitude(location.getLongitude());
                GeocodeHelper.reverseGeocode(location, activity);
            } else {
                activity.onAddress(location, typed);
            }
        }
        dialog.dismiss();
    }

    @Override
    public Task<Object> then(Task<Object> step) {
        if (!step.isSuccessful()) {
            Exception failure = step.getException();
            return Tasks.forException(failure != null ? failure : new Exception("Translation failed"));
        }
        TranslationViewModel viewModel = (TranslationViewModel) owner;
        TranslatorImpl translator = (TranslatorImpl) viewModel.translateCallback.c(subject);
        return translator.C.f(sb.n_2.INSTANCE, new l2.c_2(20, translator, value)).task;
    }
}
