package androidx.lifecycle;

import com.brilarix.smartnotes.ui.note.ObserverWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * MediatorLiveData under its shortened name, in two kinds. Kind 0 is the plain mediator (m adds a
 * source). Kind 1 is a single-shot event: each value set reaches the observers once, guarded by
 * the pending flag in the field m. d getValue, e observe, i postValue, l setValue.
 */
public final class c0_2<T> extends MediatorLiveData<T> {

    public final int kind;
    /** The pending flag of kind 1, read by ObserverWrapper kind 2. */
    public final Object m = new AtomicBoolean(false);

    public c0_2(int kind) {
        this.kind = kind;
    }

    /** addSource. */
    public final <S> void m(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }

    /** getValue. */
    public final T d() {
        return getValue();
    }

    /** observe; kind 1 hands each value to the observer once. */
    @SuppressWarnings("unchecked")
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        if (kind == 1) {
            observe(owner, new ObserverWrapper(2, this, observer));
        } else {
            observe(owner, observer);
        }
    }

    /** postValue. */
    public final void i(T value) {
        postValue(value);
    }

    /** setValue. */
    public final void l(T value) {
        setValue(value);
    }

    @Override
    public void setValue(T value) {
        ((AtomicBoolean) m).set(true);
        super.setValue(value);
    }
}
