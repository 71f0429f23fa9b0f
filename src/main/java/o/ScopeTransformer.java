/*
 * Stores a scope, content, owner and two flag words. On each invoke it passes them with the given
 * composer to ComposerHelper.compose and returns Unit.INSTANCE; the second argument is ignored.
 */
package o;

public final class ScopeTransformer implements BinaryTransformer {

    private Scope scope;
    private Transformer content;
    private Owner owner;
    private int changedFlags;
    private int defaultFlags;

    public ScopeTransformer(Scope scope, Transformer content, Owner owner, int changedFlags, int defaultFlags) {
        this.scope = scope;
        this.content = content;
        this.owner = owner;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Recomputes the changed flags handed on to the recomposition
        int flags = changedFlags | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Within each three-bit group, the low bit is kept, the middle bit is set if the middle or
        // top bit was, and the top bit stays only if both were. So a group of 0b100 becomes 0b010,
        // and 0b110 stays 0b110.
        ComposerHelper.compose(scope, content, owner, (ComposeState)composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
        return Unit.INSTANCE;
    }
}
