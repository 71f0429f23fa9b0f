/*
 * Supplies a value fixed at construction through ValueProvider.
 */
package app;

public class ValueHolder<T> implements ValueProvider<T> {

    private final T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }
}
