/*
 * Adapter that casts its first argument to a Composer and forwards it, with the stored content,
 * options, change flags and force flags, to ComposableCalls.invokeContent, then returns
 * Unit.INSTANCE; the second argument is unused.
 */
package o;

public final class ComposableInvoker implements Function2 {
    private Content content;
    private Options options;
    private int $changed;
    private int $force;

    public ComposableInvoker(Content content, Options options, int changed, int force) {
        this.content = content;
        this.options = options;
        this.$changed = changed;
        this.$force = force;
    }

    @Override
    public final Object invoke(Object composerArg, Object num) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit of the stored flags before the two masked bit groups are taken from
        // them.
        int changed = this.$changed | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // Normalizes the packed per-parameter change flags before passing them on
        ComposableCalls.invokeContent(this.content, this.options, composer,
                (changed & 0xc9249249) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits), this.$force);
        return Unit.INSTANCE;
    }
}
