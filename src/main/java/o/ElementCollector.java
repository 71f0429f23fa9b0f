/*
 * Combines two element interfaces and adds add and remove, each returning an ElementCollector.
 */
package o;

public interface ElementCollector<E> extends ElementGroup<E>, ElementSequence<E> {
    ElementCollector<E> add(E e);

    ElementCollector<E> remove(E e);
}
