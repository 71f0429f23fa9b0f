package o;

/**
 * Interface extending setDefaultBufferSize that declares no members of its own.
 */
public interface setIntersect extends setDefaultBufferSize {
}
