/*
 * Self-typed base for values that add and subtract their own kind and convert to an Accumulator
 * builder.
 */
package o;

public abstract class Arithmetic<T extends Arithmetic<? extends T>> {
    public abstract T add(T other);

    public abstract T subtract(T other);

    public abstract Accumulator<? extends T> toBuilder();
}
