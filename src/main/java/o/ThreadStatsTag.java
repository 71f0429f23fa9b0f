/*
 * CapabilityHolder subclass that only passes its Capability to the superclass.
 */
package o;

public class ThreadStatsTag extends CapabilityHolder {
    ThreadStatsTag(Capability capability) {
        super(capability);
    }
}
