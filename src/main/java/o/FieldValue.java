/*
 * Wraps one form field's value together with its source, fallback and read-only flag. getValue
 * picks the result in order: null if the field is marked absent, then the holder's value if a
 * holder exists, else the stored value. A missing stored value on that last path is an error.
 */
package o;

public final class FieldValue<T> {

    private final T value;
    public boolean initialized;

    private final Source<T> source;
    final boolean absent;

    private final ErrorSource<Origin, T> errorSource;

    private final Holder<T> holder;
    final boolean readOnly;

    private final Fallback<T> fallback;

    /**
     * This constructor always leaves holder and errorSource null and marks the object initialized,
     * so getValue reads the stored value unless absent is true.
     */
    public FieldValue(Source<T> source, T value, boolean absent, Fallback<T> fallback, boolean readOnly) {
        this.source = source;
        this.absent = absent;
        this.fallback = fallback;
        this.holder = null;
        this.errorSource = null;
        this.readOnly = readOnly;
        this.value = value;
        this.initialized = true;
    }

    public final Source<T> getSource() {
        return this.source;
    }

    public final Fallback<T> getFallback() {
        return this.fallback;
    }

    public final Holder<T> getHolder() {
        return this.holder;
    }

    public final ErrorSource<Origin, T> getErrorSource() {
        return this.errorSource;
    }

    public final boolean isReadOnly() {
        return this.readOnly;
    }

    /**
     * The absent flag wins over everything, so an absent field gives null even when a value was
     * passed in.
     */
    public final T getValue() {
        T source;
        if (this.absent) {
            source = null;
        } else {
            Holder<T> holder = this.holder;
            if (holder != null) {
                source = holder.getValue();
            } else {
                source = this.value;
                // A present field with no holder must have a stored value; null here logs and
                // throws NothingValueException rather than returning null.
                if (source == null) {
                    Logger.error("Unexpected form of a provided value");
                    throw new NothingValueException();
                }
            }
        }
        return source;
    }
}
