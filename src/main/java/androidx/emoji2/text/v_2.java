package androidx.emoji2.text;

import android.util.SparseArray;

/** A node of the emoji code point trie; a leaf holds the emoji that its path spells. */
public final class v_2 {

    public final SparseArray<v_2> children;
    public q_2 data;

    public v_2(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public v_2() {
        this(1);
    }

    /** Adds the emoji under its code points start..end (inclusive) below this node. */
    public final void a(q_2 metadata, int start, int end) {
        int codePoint = metadata.a(start);
        v_2 child = children.get(codePoint);
        if (child == null) {
            child = new v_2();
            children.put(codePoint, child);
        }
        if (end > start) {
            child.a(metadata, start + 1, end);
        } else {
            child.data = metadata;
        }
    }
}
