/*
 * Restartable composable that merges style into the text appearance already provided, then runs
 * body with that merged appearance and the boxed color as the content tint. Change bits for the
 * three parameters let the group skip. A restart lambda re-invokes content with the same
 * arguments.
 */
package app;

public final class ContentLocals {
    public static final void content(long color, TextAppearance style, TwoArgFunction<? super UiComposer, ? super Integer, VoidResult> body, UiComposer composer, int changed) {
        UiComposer group = composer.startRestartGroup(-716124955);
        int dirty = changed;
        // Each parameter owns a 3-bit slot above the force bit 0. When the caller left a slot at
        // zero, the composer decides: 4, 32 or 256 mean changed, and 2, 16 or 128 mean unchanged.
        if ((changed & 6) == 0) {
            dirty |= group.changedLong(color) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changed(style) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.changedInstance(body) ? 256 : 128;
        }
        // 147 is the force bit plus the three unchanged marks, so 146 means every parameter is
        // unchanged and recomposition is not forced. Only then may the group skip, and only if the
        // composer is skipping.
        if ((dirty & 147) != 146 || !group.isSkipping()) {
            TextAppearance merged = ((TextAppearance) group.consume((LocalKey) LocalTextAppearance.get())).merge(style);
            // Moves body's slot into provide's second slot: 256 >> 3 is 32, and masking with 112
            // drops the other slots.
            LocalsProvider.provide(new ProvidedEntry[]{LocalContentTint.get().provides(ColorValue.box(color)), LocalTextAppearance.get().provides(merged)}, body, group, dirty >> 3 & 112 | 8);
        } else {
            group.skipToGroupEnd();
        }
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            final class Restarter extends LambdaBase implements TwoArgFunction {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    UiComposer next = (UiComposer) composerArg;
                    Number number = (Number) changedArg;
                    TwoArgFunction<? super UiComposer, ? super Integer, VoidResult> contentBody = body;
                    // Recompose with the caller's change flags, forced.
                    int flags = changed | 1;
                    // low picks bit 1 of each slot and high picks bit 2. The expression maps slot
                    // 4 to 2, leaves 2, 6 and 0 unchanged, and the 0xc9249249 mask keeps the force
                    // bit. Example: flags 37 (1|4|32) becomes 19 (1|2|16).
                    int low = 0x12492492 & flags;
                    int high = 0x24924924 & flags;
                    ContentLocals.content(color, style, contentBody, next, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
                    return VoidResult.INSTANCE;
                }

                Restarter() {
                    super(2);
                }
            }
            scope.updateScope((TwoArgFunction) new Restarter());
        }
    }
}
