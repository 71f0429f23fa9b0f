/*
 * Holds one injected, non-null FindOps and exposes it through a public final field.
 */
package o;

public final class FindOpsHolder
{
    public final FindOps findOps;
    
    @Injectable
    public FindOpsHolder(final FindOps findOps) {
        super();
        NullChecks.requireNonNull(findOps, "");
        this.findOps = findOps;
    }
}
