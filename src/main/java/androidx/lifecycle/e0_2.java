package androidx.lifecycle;

/**
 * MutableLiveData under its shortened name: d getValue, e observe, i postValue, l setValue.
 */
public class e0_2<T> extends MutableLiveData<T> {

    public e0_2() {
        super();
    }

    public e0_2(T value) {
        super(value);
    }

    /** getValue. */
    public final T d() {
        return getValue();
    }

    /** observe. */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** postValue. */
    public final void i(T value) {
        postValue(value);
    }

    /** setValue. */
    public final void l(T value) {
        setValue(value);
    }
}
