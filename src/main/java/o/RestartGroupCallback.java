/*
 * Restart callback that re-runs ComposableScreen.content with flags derived from the changed value
 * stored at construction.
 */
package o;

public final class RestartGroupCallback implements BinaryFunction {
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = this.changed;
        ComposerHandle composer = (ComposerHandle) composerArg;
        Integer boxedChanged = (Integer) changedArg;
        // re-derives the packed changed flags before running the content again
        int flags = changed | 1;
        int ones = 0x12492492 & flags;
        int twos = 0x24924924 & flags;
        ComposableScreen.content(composer, flags & 0xc9249249 | (twos >> 1 | ones) | ones << 1 & twos);
        return VoidResult.INSTANCE;
    }

    public RestartGroupCallback(int changed) {
        this.changed = changed;
    }
}
