/*
 * The single shared empty Optional: it reports no value, throws on get, and equals only itself,
 * since the private constructor allows just one instance.
 */
package o;

final class Absent<T> extends Optional<T> {
    private static Absent<Object> INSTANCE = new Absent<>();

    static <T> Optional<T> instance() {
        return (Optional<T>) INSTANCE;
    }

    private Absent() {
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final T get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override
    public final int hashCode() {
        return 2040732332;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }

    private Object readResolve() {
        // Deserialization hands back the shared instance, so identity-based equals still holds for
        // copies read from a stream.
        return INSTANCE;
    }
}
