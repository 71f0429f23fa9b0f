/*
 * Declares a single boolean check on a character sequence with two int arguments.
 */
package o;

public interface CharSequenceMatcher {
    boolean matches(CharSequence charSequence, int i, int i2);
}
