/*
 * View model behind the translation screen. Source text and both languages are live values, and
 * `loadingState` watches all three: any change calls `translate` through `ObserverWrapper` kinds 0
 * and 1, with a `ColorChangedListener` of code 3 as the completion listener. The constructor also
 * starts `loadModels`. `translate` answers incomplete input with an empty result. Otherwise it
 * fetches a translator for the language pair from `translateCallback` and chains the work, with
 * the result handled on the main thread. It also deletes notes on the IO executor.
 */
package com.brilarix.smartnotes.ui.note;

import android.app.Application;
import android.util.Log;

import app.callbacks.EventStatsQuery;
import app.executors.AppExecutors;
import app.listeners.ColorChangedListener;
import app.notes.jobs.NoteRepository;
import app.notes.jobs.NoteWriteTask;
import app.notes.jobs.TagRepository;
import app.notes.list.NoteListViewModel;
import app.translation.TranslatorCache;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;
import com.brilarix.core.database.notebook.NoteEntity;

import java.util.ArrayList;
import java.util.ListIterator;

public final class TranslationViewModel extends NoteListViewModel {
    public final TranslatorCache translateCallback = new TranslatorCache(this);
    public final androidx.lifecycle.e0_2 sourceLanguage = new androidx.lifecycle.e0_2();
    public final androidx.lifecycle.e0_2 targetLanguage = new androidx.lifecycle.e0_2();
    public final androidx.lifecycle.e0_2 sourceText = new androidx.lifecycle.e0_2();
    public final androidx.lifecycle.c0_2 loadingState = new androidx.lifecycle.c0_2(0);
    public final androidx.lifecycle.e0_2 translationResult = new androidx.lifecycle.e0_2();
    public final rb.e_2 settings;
    public final NoteRepository noteStore;
    public final TagRepository fileStore;

    public TranslationViewModel(Application application) {
        super(application);
        Class<rb.e_2> settingsClass = rb.e_2.class;
        rb.e_2 loadedSettings;
        // The settings object is looked up while holding the lock on its class object.
        synchronized (settingsClass) {
            loadedSettings = (rb.e_2) sb.g_2.c().a(settingsClass);
        }
        this.settings = loadedSettings;
        this.noteStore = NoteRepository.getInstance(application);
        this.fileStore = TagRepository.getInstance(application);
        ColorChangedListener listener = new ColorChangedListener(3, this);
        // Source text uses a kind-0 wrapper, and the two languages share one kind-1 wrapper. Both
        // kinds call `translate`, so a change to any of the three inputs triggers a new
        // translation.
        this.loadingState.m(this.sourceText, new ObserverWrapper(0, this, listener));
        ObserverWrapper wrapper2 = new ObserverWrapper(1, this, listener);
        this.loadingState.m(this.sourceLanguage, wrapper2);
        this.loadingState.m(this.targetLanguage, wrapper2);
        loadModels();
    }

    /**
     * Builds one `LocaleItem` per code from `ub.a_2`, each converted by `ub.a_2.a`, in the order
     * given. Callers can sort the result, since `LocaleItem` orders by native name.
     */
    public static ArrayList getAvailableLanguages() {
        ArrayList arrayList = new ArrayList();
        ListIterator<String> listIterator = ub.a_2.b().listIterator(0);
        while (listIterator.hasNext()) {
            arrayList.add(new LocaleItem(ub.a_2.a(listIterator.next())));
        }
        return arrayList;
    }

    public final void deleteNote(NoteEntity noteEntity) {
        NoteRepository noteRepository = this.noteStore;
        Log.d("d", "Deleting Note[id:" + noteEntity.getNoteId() + "] in db..");
        // The delete runs on the IO executor, off the main thread, and this method returns before
        // it finishes.
        AppExecutors.getInstance().ioExecutor.execute(new NoteWriteTask(noteRepository, noteEntity, 1));
    }

    public final void loadModels() {
        ja.Provider provider = (ja.Provider) this.settings.a.get(ub.b_2.class);
        Preconditions.checkNotNull(provider);
        n7.t task = ((tb.e_2) provider.get()).a();
        ColorChangedListener listener = new ColorChangedListener(22, this);
        // The listener runs on the main thread once the task completes.
        task.d(TaskExecutors.MAIN_THREAD, listener);
    }

    public final n7.t translate() {
        String str = (String) this.sourceText.d();
        LocaleItem localeItem = (LocaleItem) this.sourceLanguage.d();
        LocaleItem localeItem2 = (LocaleItem) this.targetLanguage.d();
        // Missing input needs no translator. Null or empty text, or either language unset, gives
        // an already-finished task with "". For example, clearing the text yields "".
        if (str == null || str.isEmpty() || localeItem == null || localeItem2 == null) {
            return new n7.t(Tasks.forResult(""));
        }
        String a2 = ub.a_2.a(localeItem.localeCode);
        String a3 = ub.a_2.a(localeItem2.localeCode);
        // A code that converts to null stops here with a NullPointerException.
        Preconditions.checkNotNull(a2);
        Preconditions.checkNotNull(a3);
        final ub.d_2 translateRequest = new ub.d_2(a2, a3, null);
        // The translator comes from the cache keyed by the request, so repeated translations
        // between the same pair reuse it.
        TranslatorImpl translator = (TranslatorImpl) translateCallback.c(translateRequest);
        final rb.b_2 translateAction = TranslatorImpl.F;
        // The first step runs on `sb.n_2.INSTANCE`. Its outcome is then handed, on the main
        // thread, to an `EventStatsQuery` holding the request and the source text.
        n7.t f2 = translator.C.f(sb.n_2.INSTANCE, new l2.c_2(20, translator, translateAction))
                .f(TaskExecutors.MAIN_THREAD, new EventStatsQuery(this, translateRequest, str, 8));
        return f2;
    }

    @Override
    public final void onCleared() {
        this.translateCallback.e(-1);
    }
}
