/*
 * Declares an empty interface that only extends LogMessageserializer.
 */
package o;

public interface MarkerInterface extends LogMessageserializer {
}
