/*
 * Declares three lookups keyed by an int: two return a String and one returns a boolean.
 */
package o;

public interface NameResolver {
    String extraCallback(int i);

    boolean extraCallbackWithResult(int i);

    String onActivityResized(int i);
}
