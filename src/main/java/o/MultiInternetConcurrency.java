/*
 * Like ApConcurrency, it keeps a copy of the bytes with the parameters, but it passes true as the
 * inherited flag.
 */
package o;

public class MultiInternetConcurrency extends LocalOnlyConcurrency {
    public final byte[] data;

    public MultiInternetConcurrency(ConcurrencyParameters parameters, byte[] bytes) {
        super(true, parameters);
        this.data = ArrayCopies.copyOf(bytes);
    }
}
