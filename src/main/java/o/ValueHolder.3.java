/*
 * Generic interface that yields T values from strings or a loadFromDirectory and turns a T into a
 * String.
 */
package o;

public interface ValueHolder<T> {
    T find(String str);

    T find(loadFromDirectory directory);

    T get();

    T resolve(String str);

    T set(T t);

    String describe(T t);
}
