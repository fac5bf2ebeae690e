package androidx.activity.result;

import java.util.LinkedList;

/**
 * A merged holder of four slots (A, B, y, z), by constructor:
 * <ul>
 * <li>{@code j_2()}: a text edit history; A is the LinkedList of edits and y the current
 * position in it.</li>
 * <li>{@code j_2(capacity, kind)}: an append-only list of chunks; A is the first chunk, B the
 * last, y the chunk capacity and z the next free slot of the last chunk. Each chunk has one
 * extra slot that links to the next chunk.</li>
 * <li>{@code j_2(d_2)}: the subscription update parameters of a purchase flow, filled by the
 * caller: A old purchase token, B external transaction id, y replacement mode, z proration.</li>
 * </ul>
 */
public final class j_2 {

    public final int kind;
    public Object A;
    public Object B;
    public int y;
    public int z;

    public j_2() {
        this.kind = 0;
        this.A = new LinkedList<Object>();
    }

    public j_2(int capacity, int kind) {
        this.kind = kind;
        Object[] head = new Object[capacity + 1];
        this.A = head;
        this.B = head;
        this.y = capacity;
    }

    public j_2(androidx.activity.d_2 unused) {
        this.kind = 1;
    }

    /** The replacement mode of the update parameters (y). */
    public final int b() {
        return y;
    }

    /** The proration mode of the update parameters (z). */
    public final int d() {
        return z;
    }

    /** Appends a value to the chunk list, opening a new chunk when the last one is full. */
    public final void a(Object value) {
        int capacity = y;
        Object[] tail = (Object[]) B;
        if (z == capacity) {
            Object[] next = new Object[capacity + 1];
            tail[capacity] = next;
            B = next;
            tail = next;
            z = 0;
        }
        tail[z] = value;
        z++;
    }
}
