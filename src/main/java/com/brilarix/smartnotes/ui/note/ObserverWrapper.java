/*
 * Observer whose `kind` picks what happens on a change. Kinds 0 and 1 ignore the new value and
 * rerun translation on the `TranslationViewModel` target, attaching the payload as the completion
 * listener. Any other kind forwards the value to the payload observer only if the target's
 * AtomicBoolean flag can be switched from true to false. Each set flag therefore lets exactly one
 * value through.
 */
package com.brilarix.smartnotes.ui.note;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ObserverWrapper(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            TranslationViewModel translationViewModel = (TranslationViewModel) this.target;
            // Any change, whatever its value, starts a fresh translation from the view model's
            // current text and languages.
            translationViewModel.translate().m((n7.TaskCompleteListener) this.payload);
            return;
        } else if (i == 1) {
            TranslationViewModel translationViewModel2 = (TranslationViewModel) this.target;
            translationViewModel2.translate().m((n7.TaskCompleteListener) this.payload);
            return;
        } else {
            androidx.lifecycle.c0_2 liveData = (androidx.lifecycle.c0_2) this.target;
            Observer observer = (Observer) this.payload;
            // Forwards the value only once per pending flag
            if (((AtomicBoolean) liveData.m).compareAndSet(true, false)) {
                observer.onChanged(obj);
            }
        }
    }
}
