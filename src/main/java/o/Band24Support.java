/*
 * Pairs a found flag, passed to BandSupportBase, with a fixed PowerReporting value.
 */
package o;

public class Band24Support extends BandSupportBase {

    public final PowerReporting reporting;
    public Band24Support(boolean found, PowerReporting reporting) {
        super(found);
        this.reporting = reporting;
    }
}
