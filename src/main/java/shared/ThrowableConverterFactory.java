package shared;

/**
 * Supplies a function turning a throwable of the given class into another throwable.
 */
public abstract class ThrowableConverterFactory {
    public abstract UnaryFunction<Throwable, Throwable> converterFor(Class<? extends Throwable> cls);
}
