/*
 * Marker interface extending LogMessageserializer; it adds no members.
 */
package o;

public interface ErrorActivity extends LogMessageserializer {
}
