/*
 * Declares a single method, postMessage, which returns a boolean.
 */
package o;

public interface MessagePoster {
    boolean postMessage();
}
