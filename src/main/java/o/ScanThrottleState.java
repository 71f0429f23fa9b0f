/*
 * An onServiceRegistered subclass that passes its flag to the superclass and adds an immutable
 * label.
 */
package o;

public class ScanThrottleState extends onServiceRegistered {
    public final String label;

    public ScanThrottleState(boolean flag, String label) {
        super(flag);
        this.label = label;
    }
}
