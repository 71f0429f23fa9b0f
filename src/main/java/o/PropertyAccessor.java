/*
 * Read-write property delegate that adds setValue to the reader's getValue.
 */
package o;

public interface PropertyAccessor<T, V> extends PropertyReader<T, V> {
    @Override
    V getValue(T thisRef, PropertyRef<?> property);

    void setValue(T thisRef, PropertyRef<?> property, V value);
}
