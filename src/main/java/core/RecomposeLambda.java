/*
 * Two-argument function that redraws ScreenContent with flags derived only from the stored changed
 * value. The Integer it receives is not read.
 */
package core;

public final class RecomposeLambda implements BinaryFunction {
    private int changed;

    public RecomposeLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int changed = this.changed;
        UiComposer composer = (UiComposer) first;
        Integer passedChanged = (Integer) second;
        // Bit 0 is always set. With changed 4, flags is 5 and highBits is 4, so bit 2 moves to bit
        // 1 and draw gets 3.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Move the paired state bits into place before calling the content
        ScreenContent.draw(composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return NoValue.INSTANCE;
    }
}
