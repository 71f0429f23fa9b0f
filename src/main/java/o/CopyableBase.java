package o;

/**
 * Default base class for Copyable classes.
 *
 * Any subclass is required to override the clone method.
 */
public abstract class CopyableBase implements Copyable {
    /**
     * Returns the result of the clone method, which subclasses override.
     */
    @Override
    public final Copyable copy() {
        // Final, so subclasses override clone; copy delegates to it.
        return (Copyable) clone();
    }

    /**
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() {
        throw new UnsupportedOperationException(
                "clone() should be implemented by subclasses.");
    }
}
