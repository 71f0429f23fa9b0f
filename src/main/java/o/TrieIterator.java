/*
 * Walks a hash trie depth first, with one IteratorLevel per depth. Each level holds a node's
 * buffer, the count of entry slots at its front, and a position. The constructor loads the root
 * and calls moveToNext, which either leaves currentLevel on a level with an unread entry or clears
 * hasMore. next reads through that level's own next and then advances again, so hasNext only reads
 * a field. Subclasses can reposition the cursor with getLevels and setCurrentLevel.
 */
package o;

import java.util.NoSuchElementException;

public abstract class TrieIterator<K, V, T> implements java.util.Iterator<T>, TrieCursor {
    private final IteratorLevel<K, V, T>[] levels;
    private boolean hasMore;
    private int currentLevel;

    /**
     * levels must have at least eight entries, because findNextLevel writes levels[i+1] for i up
     * to 6.
     */
    public TrieIterator(TrieNode<K, V> node, IteratorLevel<K, V, T>[] iteratorLevelArr) {
        this.levels = iteratorLevelArr;
        this.hasMore = true;

        // Level 0 always holds the root node.
        IteratorLevel<K, V, T> rootLevel = iteratorLevelArr[0];
        rootLevel.buffer = node.buffer;
        // Each bitmap bit stands for one key-value entry stored in two slots, so three set bits
        // give a dataSize of 6. Slots past dataSize hold child nodes.
        rootLevel.dataSize = Integer.bitCount(node.bitmap) << 1;
        rootLevel.position = 0;
        this.currentLevel = 0;

        moveToNext();
    }

    protected final IteratorLevel<K, V, T>[] getLevels() {
        return this.levels;
    }

    protected final void setCurrentLevel(int i) {
        this.currentLevel = i;
    }

    /**
     * Starting at level i, returns the first level with an unread entry, descending through the
     * child node at each level's position. Returns -1 once it reaches a level whose position is at
     * or past the end of its buffer.
     */
    private final int findNextLevel(int i) {
        while (true) {
            IteratorLevel<K, V, T>[] iteratorLevelArr = this.levels;
            IteratorLevel<K, V, T> iteratorLevel = iteratorLevelArr[i];
            // entries are still left at this level
            if (iteratorLevel.position < iteratorLevel.dataSize) {
                return i;
            }
            IteratorLevel<K, V, T> iteratorLevel2 = iteratorLevelArr[i];
            // descend into the next child node, if any is left
            if (iteratorLevel2.position < iteratorLevel2.buffer.length) {
                Object obj = iteratorLevel2.buffer[iteratorLevel2.position];
                // Slots past dataSize must hold child nodes, so a null here fails the check.
                NullChecks.checkNotNullExpressionValue(obj, "");
                TrieNode<K, V> trieNode = (TrieNode) obj;
                if (i == 6) {
                    // at the deepest level the whole buffer of the node holds entries
                    iteratorLevel2 = this.levels[i + 1];
                    iteratorLevel2.buffer = trieNode.buffer;
                    iteratorLevel2.dataSize = trieNode.buffer.length;
                    iteratorLevel2.position = 0;
                } else {
                    iteratorLevel2 = this.levels[i + 1];
                    iteratorLevel2.buffer = trieNode.buffer;
                    iteratorLevel2.dataSize = Integer.bitCount(trieNode.bitmap) << 1;
                    iteratorLevel2.position = 0;
                }
                i++;
            } else {
                return -1;
            }
        }
    }

    private final void moveToNext() {
        IteratorLevel<K, V, T> iteratorLevel = this.levels[this.currentLevel];
        if (iteratorLevel.position < iteratorLevel.dataSize) {
            return;
        }
        // Works upward from currentLevel toward the root. At each level it first tries to resume
        // below, then steps past the child it just finished and tries again.
        for (int i = this.currentLevel; -1 < i; i--) {
            int findNextLevel = findNextLevel(i);
            if (findNextLevel == -1) {
                IteratorLevel<K, V, T> iteratorLevel2 = this.levels[i];
                // Example: if the child at position 4 is exhausted, position moves to 5 and the
                // next child is tried. When position already equals buffer.length, this step is
                // skipped.
                if (iteratorLevel2.position < iteratorLevel2.buffer.length) {
                    IteratorLevel<K, V, T> iteratorLevel3 = this.levels[i];
                    iteratorLevel3.position++;
                    findNextLevel = findNextLevel(i);
                }
            }
            if (findNextLevel != -1) {
                this.currentLevel = findNextLevel;
                return;
            }
            // this level is exhausted: step the parent forward and reset this level to the empty node
            if (i > 0) {
                IteratorLevel<K, V, T> iteratorLevel4 = this.levels[i - 1];
                iteratorLevel4.position++;
            }
            IteratorLevel<K, V, T> iteratorLevel5 = this.levels[i];
            iteratorLevel5.buffer = TrieNode.Companion.getEmptyNode().buffer;
            iteratorLevel5.dataSize = 0;
            iteratorLevel5.position = 0;
        }
        // Reached only after every level up to the root is exhausted.
        this.hasMore = false;
    }

    protected final K currentKey() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The position is the key slot, because moveToNext left it below dataSize whenever hasMore
        // is true.
        IteratorLevel<K, V, T> iteratorLevel = this.levels[this.currentLevel];
        return (K) iteratorLevel.buffer[iteratorLevel.position];
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public T next() {
        boolean hasNext = hasNext();
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        IteratorLevel<K, V, T> iteratorLevel = this.levels[this.currentLevel];
        T next = iteratorLevel.next();
        // Advances right away so the following hasNext is answered from the precomputed flag.
        moveToNext();
        return next;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
