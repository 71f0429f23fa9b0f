package o;

/**
 * Represents a {@code Disposable} resource.
 */
public interface Disposable {

    /**
     * Single release point for the resource.
     */
    void dispose();

}
