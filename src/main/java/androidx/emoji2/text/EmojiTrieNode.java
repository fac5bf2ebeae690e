package androidx.emoji2.text;

import android.util.SparseArray;

/** A node of the emoji code point trie; a leaf holds the emoji that its path spells. */
public final class EmojiTrieNode {

    public final SparseArray<EmojiTrieNode> children;
    public EmojiEntry data;

    public EmojiTrieNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public EmojiTrieNode() {
        this(1);
    }

    /** Adds the emoji under its code points start..end (inclusive) below this node. */
    public final void put(EmojiEntry metadata, int start, int end) {
        int codePoint = metadata.codePointAt(start);
        EmojiTrieNode child = children.get(codePoint);
        if (child == null) {
            child = new EmojiTrieNode();
            children.put(codePoint, child);
        }
        if (end > start) {
            child.put(metadata, start + 1, end);
        } else {
            child.data = metadata;
        }
    }
}
