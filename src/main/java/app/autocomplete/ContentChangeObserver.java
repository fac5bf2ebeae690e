/*
 * Routes content-change callbacks to one of several owners, picked by an integer kind fixed at
 * construction, and casts the stored target to the type that kind expects. Kind 0 requeries a
 * CursorSource's cursor, kind 1 retries a font loader, and kinds 2 to 4 clear field e under the
 * owner's lock d before acting on the owner. Any other kind falls back to the platform's default
 * behaviour.
 */
package app.autocomplete;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.RetryingFontLoader;

import com.google.android.gms.internal.ads.yf0;
import com.google.android.gms.internal.auth.h_2;
import com.google.android.gms.internal.auth.r_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.o3_2;

import java.util.Iterator;

public final class ContentChangeObserver extends ContentObserver {

    // Selects which kind of owner this observer reports changes to
    public final int kind;
    /**
     * Cast by each kind-specific branch, so it must match kind or the first change throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * A null handler means callbacks run directly on the thread that delivers the notification.
     */
    public ContentChangeObserver(Object owner, int kind) {
        super(null);
        this.kind = kind;
        this.target = owner;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be built on a thread that
     * has one.
     */
    public ContentChangeObserver(CursorSource owner) {
        super(new Handler());
        this.kind = 0;
        this.target = owner;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        // Only kind 0 opts in to notifications it caused itself.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // Other kinds reach the base method, which forwards to onChange(boolean), so they still
        // hit the branches below.
        switch (this.kind) {
            case 1:
                // androidx.emoji2.text.RetryingFontLoader
                ((RetryingFontLoader) this.target).retry();
                break;
            default:
                super.onChange(selfChange, uri);
                break;
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                CursorSource owner = (CursorSource) this.target;
                // Requery's boolean result becomes dataValid, so a failed requery marks the
                // owner's data invalid.
                if (owner.autoRequery) {
                    Cursor cursor = owner.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        owner.dataValid = owner.cursor.requery();
                    }
                }
                break;
            case 2:
                // com.google.android.gms.internal.auth.h_2
                h_2 authOwner = (h_2) this.target;
                // e is cleared and the counter bumped under d, then d is released before the
                // owner's monitor is taken for f.
                synchronized (authOwner.d) {
                    authOwner.e = null;
                    r_2.h.incrementAndGet();
                }
                synchronized (authOwner) {
                    Iterator iterator = authOwner.f.iterator();
                    if (iterator.hasNext()) {
                        yf0.A(iterator.next());
                        throw null;
                    }
                }
                break;
            case 3:
                // com.google.android.gms.internal.clearcut.b_2
                clearPending();
                break;
            case 4:
                // com.google.android.gms.internal.measurement.i3_2
                flushPending();
                break;
            default:
                super.onChange(selfChange);
                break;
        }
    }

    private final void clearPending() {
        com.google.android.gms.internal.clearcut.b_2 clearcut = (com.google.android.gms.internal.clearcut.b_2) this.target;
        synchronized (clearcut.d) {
            clearcut.e = null;
        }
        com.google.android.gms.internal.clearcut.b_2.a((com.google.android.gms.internal.clearcut.b_2) this.target);
    }

    /**
     * Same sequence as kind 2 for this owner: clear e and bump o3_2.h under d, then inspect f
     * under the owner's monitor.
     */
    private final void flushPending() {
        i3_2 measurement = (i3_2) this.target;
        synchronized (measurement.d) {
            measurement.e = null;
            o3_2.h.incrementAndGet();
        }
        synchronized (measurement) {
            Iterator iterator = measurement.f.iterator();
            if (iterator.hasNext()) {
                yf0.A(iterator.next());
                throw null;
            }
        }
    }
}
