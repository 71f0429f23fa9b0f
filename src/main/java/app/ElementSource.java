/*
 * Generic source that turns an ElementFactory into an ElementHolder of the factory's element type.
 */
package app;

public interface ElementSource<T> {
    <V extends Element> ElementHolder<V> create(ElementFactory<T, V> factory);
}
