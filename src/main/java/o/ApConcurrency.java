/*
 * Holds a copy of the given bytes along with concurrency parameters, and passes false as the
 * inherited flag.
 */
package o;

public class ApConcurrency extends LocalOnlyConcurrency {
    public final byte[] data;

    public ApConcurrency(ConcurrencyParameters parameters, byte[] bytes) {
        super(false, parameters);
        this.data = ArrayCopies.copyOf(bytes);
    }
}
