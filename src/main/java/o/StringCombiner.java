/*
 * Declares one operation that merges two strings into one string.
 */
package o;

public interface StringCombiner {
    String combine(String str, String str2);
}
