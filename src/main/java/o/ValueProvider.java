package o;

/**
 * Supplies a value.
 */
public interface ValueProvider {

    /**
     * Returns the supplied value.
     *
     * @return The supplied value.
     */
    ProvidedValue provide();
}
