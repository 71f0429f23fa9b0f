/*
 * Mutable iterator over a NodeMapBuilder that supports remove and value replacement during
 * iteration. next throws ConcurrentModificationException if the map's modCount moved since the
 * iterator last synced. remove and put read the key that would come next, change the map, then
 * call insert to rebuild the cursor path from the map's root down to that key, and finally copy
 * modCount so their own change is not flagged.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public class MutableMapIterator<K,V,T> extends NodeIterator<K,V,T> implements Iterator<T>, MutableIteratorMarker {
    private boolean canRemove;
    private final NodeMapBuilder<K,V> map;
    private K lastKey;
    private int expectedModCount;
    public MutableMapIterator(NodeMapBuilder<K,V> map, NodeCursor<K,V,T>[] path){
        super(map.root,path);
        RuntimeChecks.checkParameter(map, "");
        RuntimeChecks.checkParameter(path, "");
        this.map=map;
        this.expectedModCount=map.modCount;
    }
    @Override
    public T next() {
        if(this.map.modCount != this.expectedModCount)
            throw new ConcurrentModificationException();
        // Remembering the key lets remove delete it; canRemove allows one remove per next, and a
        // remove before any next throws IllegalStateException.
        this.lastKey = this.currentKey();
        this.canRemove=true;
        return super.next();
    }

    /**
     * The next key is read before the removal, while the cursors still point at it; with no
     * following element nothing needs repositioning.
     */
    @Override
    public void remove() {
        if(!this.canRemove)
            throw new IllegalStateException();
        K next_key;
        if(this.hasNext()){
            next_key=this.currentKey();
            TypeCasts.asMutableMap((Map)this.map).remove(this.lastKey);
            this.insert(next_key != null ? next_key.hashCode() : 0, this.map.root, next_key, 0);
        } else {
            TypeCasts.asMutableMap((Map)this.map).remove(this.lastKey);
        }
        this.lastKey=null;
        this.canRemove=false;
        this.expectedModCount=this.map.modCount;
    }
    /**
     * Ignores keys not already in the map, so it never adds entries; the position is restored as
     * in remove, and canRemove is untouched.
     */
    public final void put(K key, V value){
        K next_key;
        if(!this.map.containsKey(key))
            return;
        if(this.hasNext()){
            next_key=this.currentKey();
            ((Map<K,V>)this.map).put(key, value);
            this.insert(next_key != null ? next_key.hashCode() : 0, this.map.root, next_key, 0);
        } else {
            ((Map<K,V>)this.map).put(key, value);
        }
        this.expectedModCount=this.map.modCount;
    }

    // Rebuilds the cursor path down to the given key after the map changed
    private void insert(int i, MapNode<?, ?> root_node, K key, int retIndex) {
        int this_level;
        int this_level_bit;
        int retIndex_0 = retIndex;
        MapNode this_node = root_node;
        while (true) {
            // Each level consumes 5 hash bits, so levels 0 to 6 cover shifts 0 to 30; at level 7
            // (shift 35) the node is searched two slots at a time, key then value, until the key
            // matches.
            this_level = retIndex_0 * 5;
            if (this_level > 30) {
                NodeCursor this_cursor = this.getPath()[retIndex_0];
                Object[] this_buffer_object = this_node.entries;

                int len = this_node.entries.length;
                RuntimeChecks.checkParameter(this_buffer_object, "");
                this_cursor.buffer = this_buffer_object;
                this_cursor.limit = len;
                this_cursor.index = 0;
                while(!RuntimeChecks.areEqual(this.getPath()[retIndex_0].buffer[this.getPath()[retIndex_0].index], key)) {
                    this.getPath()[retIndex_0].index = this.getPath()[retIndex_0].index + 2;
                }
                this.setCurrentIndex(retIndex_0);
                return;
            }
            // Bit for this level's 5-bit hash slice, e.g. hash 0x45 at level 0 gives slice 5 and
            // bit 1<<5.
            this_level_bit = 1 << (i >> this_level & 31);
            if ((this_node.dataBits & this_level_bit) != 0) {
                break;
            }

            this_level = this_node.entries.length - 1;
            // Child nodes are stored backwards from the end of entries; e.g. two lower child bits
            // select entries.length-3.
            int idx = this_level - Integer.bitCount(this_node.nodeBits & (this_level_bit - 1));
            Object path_object = this_node.entries[idx];
            RuntimeChecks.checkValue(path_object, "");
            MapNode<?, ?> path_node = (MapNode)path_object;
            NodeCursor this_cursor = this.getPath()[retIndex_0];
            Object[] this_buffer_object = this_node.entries;
            // Limit stays at the data region while index points at the child slot, matching what
            // NodeIterator leaves on a level it descended from.
            int len = (Integer.bitCount(this_node.dataBits) << 1);
            RuntimeChecks.checkParameter(this_buffer_object, "");
            this_cursor.buffer = this_buffer_object;
            this_cursor.limit = len;
            this_cursor.index = idx;
            retIndex_0 = retIndex_0 + 1;
            this_node = path_node;
        }
        // Data pairs come first, two slots each, so the key's slot is twice the number of data
        // bits below its bit.
        this_level = Integer.bitCount(this_node.dataBits & (this_level_bit - 1)) << 1;
        NodeCursor this_cursor = this.getPath()[retIndex_0];
        Object[] this_buffer_object = this_node.entries;
        int len = (Integer.bitCount(this_node.dataBits) << 1);
        RuntimeChecks.checkParameter(this_buffer_object, "");
        this_cursor.buffer = this_buffer_object;
        this_cursor.limit = len;
        this_cursor.index = this_level;
        this.setCurrentIndex(retIndex_0);
    }

}
