/*
 * Declares a doubly linked list whose nodes hold their elements through weak references, so
 * membership alone does not keep an element reachable; head and tail mark the two ends.
 */
package com.solraren.android.sdk;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;

public final class WeakLinkedList<E> {
    public Node<E> head;
    public Node<E> tail;
    // Accepts only non-null values
    public final Function1<E, Boolean> filter = WeakLinkedList::isPresent;

    public static boolean isPresent(Object value) {
        return value != null;
    }

    /**
     * Each node links to its neighbours both ways, and reference.get() returns null once the
     * element has been collected.
     */
    public static final class Node<T> {
        public Node<T> next;
        public Node<T> previous;
        public final WeakReference<T> reference;

        public Node(T t) {
            this.reference = new WeakReference<>(t);
        }
    }
}
