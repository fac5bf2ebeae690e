package app.helpers;

import com.google.android.gms.internal.ads.dz0;

import java.util.AbstractSet;
import java.util.Iterator;

/** A set that cannot be changed: its members are copied out or walked with an iterator view. */
public abstract class DateSelectListener extends AbstractSet<Object> {

    @Override
    public abstract int size();

    @Override
    public abstract boolean contains(Object object);

    /** Copies the members to the start of dest; returns how many were copied. */
    public abstract int copyIntoArray(Object[] dest);

    /** The members as an unchangeable iterator. */
    public abstract dz0 iteratorView();

    @Override
    public abstract Iterator iterator();
}
