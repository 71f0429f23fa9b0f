/*
 * Adds nothing to ReadChannel; it is only a distinct named subtype.
 */
package o;

public class ReadSession extends ReadChannel {
}
