/*
 * Final subclass of setLongVersionCode that adds no members of its own.
 */
package o;

public final class createSession extends setLongVersionCode {
}
