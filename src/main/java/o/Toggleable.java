package o;

/**
 * Only reports state; this interface offers no way to change it.
 */
public interface Toggleable {
    /**
     * Simple accessor method that returns the current state.
     */
    boolean isEnabled ();
}
