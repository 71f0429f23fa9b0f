package o;

/**
 * Marker interface.
 */
public interface Aggregate {
}
