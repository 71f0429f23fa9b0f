/*
 * A marker type that adds no members of its own to LogMessageserializer.
 */
package o;

public interface BubbleSuppressed extends LogMessageserializer {
}
