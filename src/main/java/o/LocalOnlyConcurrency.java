/*
 * Base class that stores a ConcurrencyParameters value and forwards a boolean flag to
 * FlaggedParameter.
 */
package o;

public abstract class LocalOnlyConcurrency extends FlaggedParameter {
    public final ConcurrencyParameters p2pSupport;

    LocalOnlyConcurrency(boolean flag, ConcurrencyParameters parameters) {
        super(flag);
        this.p2pSupport = parameters;
    }
}
