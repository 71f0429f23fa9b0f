/*
 * A doubly linked list of immutable key/value nodes, used as a small ordered map whose lookups
 * scan from the head. put appends only new keys. remove first tells each registered NodeListener
 * and then unlinks the node, so iterators can move off it while its links still work. iterator()
 * registers every iterator it hands out, and equals, hashCode and toString all go through it.
 */
package o;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

// Insertion-ordered linked map whose iterators stay valid when entries are removed.
public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    /**
     * Iterators are weak keys, so an iterator the caller drops can be collected without being
     * unregistered; only the keys are used by remove.
     */
    public final WeakHashMap<NodeListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;
    public Node<K, V> tail;

    static class AscendingIterator<K, V> extends IteratorBase<K, V> {
        AscendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }

        @Override
        final Node<K, V> backward(Node<K, V> node) {
            return node.previous;
        }
    }

    static abstract class IteratorBase<K, V> extends NodeListener<K, V> implements Iterator {

        /**
         * The last node this iterator will return; null means nothing is left to visit.
         */
        private Node<K, V> last;

        private Node<K, V> nextNode;

        abstract Node<K, V> backward(Node<K, V> node);

        abstract Node<K, V> forward(Node<K, V> node);

        IteratorBase(Node<K, V> node, Node<K, V> node2) {
            this.last = node2;
            this.nextNode = node;
        }

        @Override
        public boolean hasNext() {
            return this.nextNode != null;
        }

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = null;
            // If the removed node is both the pending node and the bound, nothing is left to
            // visit, so both cursors are cleared.
            if (this.last == node && node == this.nextNode) {
                this.nextNode = null;
                this.last = null;
            }
            if (this.last == node) {
                // A removed bound moves one step back, so the walk ends at the node before it.
                this.last = backward(node);
            }
            if (this.nextNode == node) {
                Node<K, V> node3 = this.nextNode;
                Node<K, V> node4 = this.last;
                // Steps past the removed pending node unless it was the bound; for A,B,C with
                // pending B and bound C, removing B makes C pending.
                if (!(node3 == node4 || node4 == null)) {
                    node2 = forward(node3);
                }
                this.nextNode = node2;
            }
        }

        @Override
        public Object next() {
            Node<K, V> node = this.nextNode;
            Node<K, V> node2 = this.last;
            // Returns the pending node and advances, unless that node was the bound, which ends
            // the walk.
            this.nextNode = (node == node2 || node2 == null) ? null : forward(node);
            return node;
        }
    }

    /**
     * Uses the same logic as AscendingIterator with the link directions swapped, so it walks
     * previous links from its start to its bound.
     */
    public static class DescendingIterator<K, V> extends IteratorBase<K, V> {
        public DescendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        final Node<K, V> forward(Node<K, V> node) {
            return node.previous;
        }

        @Override
        final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Has no end bound and reads live next links on each step, so nodes appended during the walk
     * are visited too.
     */
    public class SupportIterator extends NodeListener<K, V> implements Iterator {

        private Node<K, V> current;

        private boolean beforeStart = true;

        @Override
        public boolean hasNext() {
            boolean z = this.beforeStart;
            if (z) {
                return IterableMap.this.head != null;
            }
            Node<K, V> node = this.current;
            return node != null && node.next != null;
        }

        @Override
        final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.current;
            if (node == node2) {
                // Stepping back means the next call lands on the removed node's successor; with no
                // predecessor, beforeStart is set again and the walk restarts at head.
                this.current = node2.previous;
                this.beforeStart = this.current == null;
            }
        }

        @Override
        public Object next() {
            if (!this.beforeStart) {
                Node<K, V> node = this.current;
                this.current = node != null ? node.next : null;
            } else {
                this.beforeStart = false;
                this.current = IterableMap.this.head;
            }
            return this.current;
        }
    }

    public static abstract class NodeListener<K, V> {
        abstract void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Key and value are final and setValue throws, so entries can't change; equality and hash
     * combine key and value.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {

        Node<K, V> next;

        final K key;
        public Node<K, V> previous;

        final V value;

        Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(this.key);
            sb.append("=");
            sb.append(this.value);
            return sb.toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }

    /**
     * Appends at the tail without looking for the key; put does that check.
     */
    final Node<K, V> addNode(K k, V v) {
        Node<K, V> node = new Node<>(k, v);
        this.size++;
        Node<K, V> node2 = this.tail;
        if (node2 == null) {
            this.head = node;
            this.tail = node;
            return node;
        }
        node2.next = node;
        node.previous = node2;
        this.tail = node;
        return node;
    }

    protected Node<K, V> findNode(K k) {
        Node<K, V> node = this.head;
        // Linear scan using equals, so a lookup costs O(n) and the first match wins.
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    public V put(K k, V v) {
        Node<K, V> findNode = findNode(k);
        // An existing key keeps its old value: put("a",1) returns null, then put("a",2) returns 1
        // and the map still holds 1.
        if (findNode != null) {
            return findNode.value;
        }
        addNode(k, v);
        return null;
    }

    public V remove(K k) {
        Node<K, V> findNode = findNode(k);
        if (findNode == null) {
            return null;
        }
        this.size--;
        // Listeners run before unlinking because their forward and backward steps read this node's
        // links, which are cleared below.
        if (!this.iterators.isEmpty()) {
            for (NodeListener<K, V> listener : this.iterators.keySet()) {
                listener.onNodeRemoved(findNode);
            }
        }
        Node<K, V> node = findNode.previous;
        if (node != null) {
            node.next = findNode.next;
        } else {
            this.head = findNode.next;
        }
        Node<K, V> node2 = findNode.next;
        if (node2 != null) {
            node2.previous = findNode.previous;
        } else {
            this.tail = findNode.previous;
        }
        findNode.next = null;
        findNode.previous = null;
        return findNode.value;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail);
        // Registering lets remove adjust this iterator later.
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        IterableMap other = (IterableMap) obj;
        // Sizes are compared first, then entries pairwise in order, so the same entries in a
        // different order are not equal.
        if (this.size != other.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = other.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        return !it.hasNext() && !it2.hasNext();
    }

    @Override
    public int hashCode() {
        // The sum ignores order and wraps on int overflow; equal maps hold equal entries, so they
        // still hash alike.
        int i = 0;
        for (Map.Entry<K, V> entry : this) {
            i += entry.hashCode();
        }
        return i;
    }

    @Override
    public String toString() {
        // Produces output such as [a=1, b=2]; the separator is added only when another entry
        // follows.
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
