/*
 * Adapts a stored composable block to a two-argument function: each invoke passes the saved key,
 * scope, block and flags to ComposeRunner.run, along with the incoming composer and a rewritten
 * changed mask.
 */
package o;

public final class ComposeLambdaWrapper implements Function2 {
    private ComposableKey key;
    private RecomposeScope scope;
    private ComposableBlock block;
    private int changed;
    private int flags;

    public ComposeLambdaWrapper(final ComposableKey key, final RecomposeScope scope, final ComposableBlock block, final int changed, final int flags) {
        this.key = key;
        this.scope = scope;
        this.block = block;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * The second argument is ignored, and the result is always Unit.
     */
    @Override
    public final Object invoke(final Object composer, final Object unused) {
        // Bit 0 is set before masking so that it survives into the final mask, because 0xc9249249
        // keeps bit 0.
        final int changedBits = this.changed | 1;
        final int lowBits = 0x12492492 & changedBits;
        final int highBits = 0x24924924 & changedBits;
        // Recombines the packed changed flags, with the lowest bit forced on
        ComposeRunner.run(this.key, this.scope, this.block, (Composer) composer,
                changedBits & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.flags);
        return Unit.INSTANCE;
    }
}
