/*
 * Read-only iterator over a hash trie that keeps one cursor per level, each with an entries array,
 * a limit and an index. Below limit a cursor points at inline key/value data; from limit to the
 * array's end lie child nodes, which descend opens one level down. settle runs after construction
 * and each next to reach the next cursor with data, climbing back when a node runs out and
 * clearing hasMore once the root is exhausted. Subclasses reposition through currentKey, getPath
 * and setCurrentIndex.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

@SuppressWarnings("unchecked")
public abstract class NodeIterator<K,V,T> implements Iterator<T>, MappedMarker {
    private final NodeCursor<K,V,T>[] path;
    private int currentIndex;
    private boolean hasMore;

    public NodeIterator(MapNode<K, V> root, NodeCursor<K,V,T>[] path){
        RuntimeChecks.checkParameter(root, "");
        RuntimeChecks.checkParameter(path, "");
        this.path=path;
        this.hasMore=true;
        // The root cursor starts at its first data pair; limit is two slots per set data bit, e.g.
        // three data bits give limit 6.
        NodeCursor<K,V,T> firstCursor=path[0];
        Object[] root_buffer = root.entries;
        int len = (Integer.bitCount(root.dataBits) << 1);
        RuntimeChecks.checkParameter(root_buffer, "");
        RuntimeChecks.checkParameter(root_buffer, "");
        firstCursor.buffer = root_buffer;
        firstCursor.limit = len;
        firstCursor.index = 0;
        this.currentIndex =0;
        this.settle();

    }

    protected final NodeCursor<K,V,T>[] getPath() {
        return this.path;
    }

    protected final void setCurrentIndex(int i){
        this.currentIndex=i;
    }


    /**
     * From level i, returns the first level whose cursor still has data, opening the child at each
     * exhausted cursor's index on the way; returns -1 when a cursor has neither data nor a slot
     * left.
     */
    private int descend(int i) {
        while (true) {
            NodeCursor cursor = path[i];
            if (cursor.index < cursor.limit) {
                return i;
            }
            cursor = path[i];
            int a=cursor.index;
            int b=cursor.limit;
            if (!(cursor.index < cursor.buffer.length)) {
                return -1;
            }
            a=cursor.index;
            b=cursor.limit;
            a=cursor.index;
            b=cursor.buffer.length;
            Object child = cursor.buffer[cursor.index];
            RuntimeChecks.checkValue(child, "");
            MapNode child_node = (MapNode)child;
            // Opening level 6's child fills path[7], so path needs at least eight cursors; only
            // that last level treats its whole array as data.
            if (i != 6) {
                NodeCursor nextCursor = path[i + 1];
                int len =(Integer.bitCount(child_node.dataBits) << 1);
                Object[] buffer = child_node.entries;
                RuntimeChecks.checkParameter(buffer, "");
                RuntimeChecks.checkParameter(buffer, "");
                nextCursor.buffer = buffer;
                nextCursor.limit = len;
                nextCursor.index = 0;
            } else {
                // The deepest level holds plain entries
                NodeCursor nextCursor = path[i + 1];
                int len = child_node.entries.length;
                Object[] buffer = child_node.entries;
                RuntimeChecks.checkParameter(buffer, "");
                RuntimeChecks.checkParameter(buffer, "");
                nextCursor.buffer = buffer;
                nextCursor.limit = len;
                nextCursor.index = 0;
            }
            i = i + 1;
        }
    }

    /**
     * If the current level is exhausted, tries to descend; failing that, steps its index once and
     * retries, then moves the parent past this child, resets the level to the empty node and
     * repeats one level up.
     */
    private void settle() {
        NodeCursor<K,V,T> cursor= path[currentIndex];
        int a;
        int b;

        if (cursor.index < cursor.limit) {
            return;
        }
        int i=currentIndex;
        while (i >= 0) {
            int index=descend(i);
            if(index==-1){
                cursor=path[i];
                a=cursor.index;
                b=cursor.limit;
                if (cursor.index < cursor.buffer.length) {
                    cursor = path[i];
                    a=cursor.index;
                    b=cursor.limit;
                    a=cursor.index;
                    b=cursor.buffer.length;
                    cursor.index=cursor.index+1;
                    index=descend(i);
                }
            }
            if(index!=-1){
                this.currentIndex=index;
                return;
            }
            if (i > 0) {
                cursor = path[i-1];
                a=cursor.index;
                b=cursor.limit;
                a=cursor.index;
                b=cursor.buffer.length;
                cursor.index=cursor.index+1;
            }
            cursor = path[i];
            MapNode.Companion companion=MapNode.Companion;
            Object[] buffer = MapNode.Companion.emptyNode().entries;
            RuntimeChecks.checkParameter(buffer, "");
            RuntimeChecks.checkParameter(buffer, "");
            cursor.buffer = buffer;
            cursor.limit = 0;
            cursor.index = 0;


            i = i + (-1);
        }
        this.hasMore=false;
    }

    /**
     * Valid only while hasNext is true, since settle then leaves currentIndex on a cursor whose
     * index is below its limit.
     */
    protected final K currentKey(){
        if(!this.hasNext())
            throw new NoSuchElementException();
        NodeCursor<K,V,T> cursor=this.path[this.currentIndex];
        int a=cursor.index;
        int b=cursor.limit;
        return (K)cursor.buffer[cursor.index];

    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public T next() {
        if(!this.hasNext())
            throw new NoSuchElementException();
        // The element comes from the current cursor's next; settle then finds the following
        // position so hasNext is accurate for the next call.
        T next=this.path[this.currentIndex].next();
        this.settle();
        return next;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
