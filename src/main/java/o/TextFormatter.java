/*
 * Single-method contract that formats a String into a CharSequence.
 */
package o;

public interface TextFormatter {
    CharSequence format(String str);
}
