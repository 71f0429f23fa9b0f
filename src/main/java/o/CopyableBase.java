package o;

/**
 * Default base class for Copyable classes.
 *
 * Any subclass is required to override the clone method.
 */
public abstract class CopyableBase implements Copyable {
    /**
     * Always throws. Subclasses override the clone method instead.
     */
    @Override
    public final Copyable copy() {
        // Final, so subclasses cannot fix this; because clone calls copy, clone throws unless
        // overridden.
        throw new UnsupportedOperationException(
                "clone() should be implemented by subclasses.");
    }

    /**
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() {
        return copy();
    }
}
