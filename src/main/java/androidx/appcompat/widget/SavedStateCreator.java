package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui2.TextInputSavedState;

import java.lang.reflect.Array;

/**
 * The Parcelable creator of the saved view states, by kind: 2 the coordinator behavior's
 * SavedState (widget.behavior, looked up by name so this creator does not need that package to be
 * built), 12 the text input's TextInputSavedState.
 */
@SuppressWarnings("rawtypes")
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    private static final String BEHAVIOR_STATE = "widget.behavior.SavedState";

    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (kind == 2) {
            try {
                return Class.forName(BEHAVIOR_STATE).getConstructor(Parcel.class, ClassLoader.class)
                        .newInstance(parcel, loader);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot restore " + BEHAVIOR_STATE, e);
            }
        }
        return new TextInputSavedState(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 2) {
            try {
                return (Object[]) Array.newInstance(Class.forName(BEHAVIOR_STATE), size);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Cannot restore " + BEHAVIOR_STATE, e);
            }
        }
        return new TextInputSavedState[size];
    }
}
