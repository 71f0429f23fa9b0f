/*
 * An abstract Policy implementation that declares nothing itself, so concrete subclasses must
 * implement Policy's abstract methods.
 */
package o;

public abstract class TelemetryPolicy implements Policy {
}
