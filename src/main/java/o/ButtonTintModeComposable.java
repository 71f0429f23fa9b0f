/*
 * Composable that lays out an empty layout with the given modifier plus a draw-behind element
 * running the caller's draw content. It skips that work when the composer reports neither argument
 * changed, and it registers a restart block so the runtime can call it again.
 */
package o;

public final class ButtonTintModeComposable {
    public static final void render(UiModifier modifier, ValueFunction<? super DrawingScope, NoResult> onDraw, UiComposer composer, int i) {
        int i2;
        UiModifier modifier2 = modifier;
        ValueFunction<? super DrawingScope, NoResult> content = onDraw;
        int i3 = i;
        UiComposer startedComposer = composer.startGroup(-932836462);
        // When the caller has set no bits in mask 6, record 4 if the modifier changed and 2 if it
        // did not.
        if ((i3 & 6) == 0) {
            i2 = (startedComposer.hasChanged((Object) modifier2) ? 4 : 2) | i3;
        } else {
            i2 = i3;
        }
        if ((i3 & 48) == 0) {
            i2 |= startedComposer.hasInstanceChanged((Object) content) ? 32 : 16;
        }
        // (i2 & 19) == 18 means both arguments were recorded unchanged and bit 1 is clear; the
        // draw is skipped only then, and only while the composer is skipping.
        if (((i2 & 19) ^ 18) != 0 || !startedComposer.isSkipping()) {
            EmptyLayout.layout(modifier2.then((UiModifier) new androidx.compose.ui.draw.DrawBehindElement(content)), startedComposer);
        } else {
            startedComposer.skipGroup();
        }
        RestartScope scope = startedComposer.endGroup();
        if (scope != null) {
            // Restart lambda that captures the same modifier and content so a recomposition can
            // call render again with a fresh composer.
            final class RestartBlock extends ArityLambda implements TwoArgFunction {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    UiComposer composer2 = (UiComposer) o1;
                    Number number = (Number) o2;
                    // Re-run with the change flags shifted for the restarted call
                    int flags = i3 | 1;
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    ButtonTintModeComposable.render(modifier2, content, composer2,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                    return NoResult.INSTANCE;
                }

                RestartBlock() {
                    super(2);
                }
            }
            scope.updateScope((TwoArgFunction) new RestartBlock());
        }
    }
}
