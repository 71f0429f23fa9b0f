package o;

import java.util.Arrays;

// Array helpers for nodes that keep each key and its value in two adjacent slots.
public final class ArrayOps {

    /**
     * Returns a copy two slots longer with key at index and value at index + 1; index may be 0 to
     * node.length. E.g. length 4, index 2: old slots 2 and 3 move to 4 and 5.
     */
    static final <K, V> Object[] insertPair(Object[] node, int index, K key, V value) {
        Object[] newNode = new Object[node.length + 2];
        System.arraycopy(node, 0, newNode, 0, index);
        System.arraycopy(node, index, newNode, index + 2, node.length - index);
        newNode[index] = key;
        newNode[index + 1] = value;
        return newNode;
    }

    static final <K, V> Object[] insertPairs(Object[] node, int downPtr, int dataIndex, K key, V value) {
        // Drops the slot at downPtr and inserts (key, value) at dataIndex, so the array grows by one.
        Object[] newNode = Arrays.copyOf(node, node.length + 1);
        // Needs dataIndex <= downPtr. This tail shift must come first, or the next copy would
        // overwrite slot downPtr + 1 before it is moved.
        System.arraycopy(newNode, downPtr + 1, newNode, downPtr + 2, node.length - (downPtr + 1));
        System.arraycopy(newNode, dataIndex, newNode, dataIndex + 2, downPtr - dataIndex);
        newNode[dataIndex] = key;
        newNode[dataIndex + 1] = value;
        return newNode;
    }

    /**
     * index + 2 must not exceed node.length.
     */
    static final Object[] removePair(Object[] node, int index) {
        Object[] newNode = new Object[node.length - 2];
        System.arraycopy(node, 0, newNode, 0, index);
        System.arraycopy(node, index + 2, newNode, index, node.length - (index + 2));
        return newNode;
    }

    static final Object[] removeAt(Object[] node, int index) {
        Object[] newNode = new Object[node.length - 1];
        System.arraycopy(node, 0, newNode, 0, index);
        System.arraycopy(node, index + 1, newNode, index, node.length - (index + 1));
        return newNode;
    }
}
