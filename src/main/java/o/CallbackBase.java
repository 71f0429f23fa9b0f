/*
 * Empty subclass of CallbackSupport that adds no members of its own.
 */
package o;

public class CallbackBase extends CallbackSupport {
}
