/*
 * Pairs a found flag, passed to BandSupportBase, with a fixed ApConcurrency value.
 */
package o;

public class Band6Support extends BandSupportBase {

    public final ApConcurrency concurrency;

    public Band6Support(boolean found, ApConcurrency concurrency) {
        super(found);
        this.concurrency = concurrency;
    }
}
