/*
 * A marker interface; it adds nothing to ClosedCallback, so any implementation can be used
 * wherever a ClosedCallback is expected.
 */
package o;

public interface OpenedCallback extends ClosedCallback {
}
