/*
 * Builds an in-memory lookup of emoji metadata read from a buffer, tied to a typeface. create
 * parses the buffer into a MetadataList inside a tracing section. The constructor then walks every
 * entry. It writes the entry's id as chars into emojiChars and inserts the entry into a trie keyed
 * by its codepoints, one level per codepoint, so a codepoint sequence leads to its metadata.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseArray;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MetadataRepo {
    final TrieNode root;
    final Typeface typeface;
    final MetadataList metadataList;
    /**
     * Two slots per entry, starting at index 2i, so entry 3 starts at index 6. An id that needs
     * only one char leaves the second slot at zero.
     */
    final char[] emojiChars;

    public static MetadataRepo create(Typeface typeface, ByteBuffer buffer) throws IOException {
        try {
            Tracing.beginSection("EmojiCompat.MetadataRepo.create");
            return new MetadataRepo(typeface, MetadataListReader.read(buffer));
        } finally {
            // Runs in finally, so the tracing section closes even when reading throws IOException.
            Tracing.endSection();
        }
    }

    private MetadataRepo(Typeface typeface, MetadataList metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
        // The root starts with child capacity 1024; nodes created during insert start at 1.
        this.root = new TrieNode(1024);
        this.emojiChars = new char[metadataList.size() << 1];
        int size = metadataList.size();
        for (int i = 0; i < size; i++) {
            EmojiMetadata emoji = new EmojiMetadata(this, i);
            Character.toChars(emoji.metadataItem().id(), this.emojiChars, i << 1);
            // An entry with no codepoints aborts the whole construction with
            // IllegalArgumentException.
            if ((emoji.metadataItem().codepointCount() > 0 ? (char) 1 : 0) != 0) {
                // end is the index of the last codepoint, so an entry with three codepoints is
                // inserted with start 0 and end 2.
                this.root.insert(emoji, 0, emoji.metadataItem().codepointCount() - 1);
            } else {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
        }
    }

    static class TrieNode {
        EmojiMetadata item;
        final SparseArray<TrieNode> children;

        private TrieNode() {
            this(1);
        }

        TrieNode(int size) {
            this.children = new SparseArray<>(size);
        }

        /**
         * Recursively finds or creates one child per codepoint from start to end. The child
         * reached at end stores emoji, so a later entry with the same sequence overwrites the
         * earlier one.
         */
        final void insert(EmojiMetadata emoji, int start, int end) {
            int key = emoji.metadataItem().codepointAt(start);
            SparseArray<TrieNode> children = this.children;
            TrieNode node = children == null ? null : children.get(key);
            if (node == null) {
                node = new TrieNode();
                this.children.put(emoji.metadataItem().codepointAt(start), node);
            }
            if (end <= start) {
                node.item = emoji;
            } else {
                node.insert(emoji, start + 1, end);
            }
        }
    }
}
