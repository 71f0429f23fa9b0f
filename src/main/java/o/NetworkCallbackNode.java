/*
 * Subclass of NetworkInfoHolder that adds no members of its own.
 */
package o;

public class NetworkCallbackNode extends NetworkInfoHolder {
}
