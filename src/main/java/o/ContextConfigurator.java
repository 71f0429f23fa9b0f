/*
 * Composable entry that renders ContextLayout for a screen model and modifier, tracking change
 * flags for both so the call can be skipped on recomposition. Defaults bit 2 replaces the modifier
 * with ViewModifier.DEFAULT. A restart lambda is then registered so the group can rerun with the
 * same arguments.
 */
package o;

public final class ContextConfigurator {
    public static final void configure(ScreenModel model, ViewModifier modifier, ComposeContext composer, int changed, int defaults) {
        int dirty;
        NullChecks.checkNotNull(model, "");
        ComposeContext group = composer.startGroup(-1097545174);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.hasChanged(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.hasChanged(modifier) ? 32 : 16;
        }
        // Skipping needs both inputs to count as unchanged. An unchanged model adds 2 and an
        // unchanged modifier adds 16, so with bit 1 clear dirty & 19 equals 18, and the composer
        // must also allow skipping.
        if ((dirty & 19) != 18 || !group.canSkip()) {
            if (modifierDefaulted != 0) {
                modifier = (ViewModifier) ViewModifier.DEFAULT;
            }
            ContextDefaults contextDefaults = ContextDefaults.INSTANCE;
            // Model bits (mask 14) and modifier bits (mask 112) pass through unchanged, with 384
            // added for the content argument.
            ContextLayout.render(model, modifier, ContextDefaults.content(), group, (dirty & 14) | 384 | (dirty & 112), 0);
        } else {
            group.skipToGroupEnd();
        }
        UpdateScope scope = group.endGroup();
        if (scope != null) {
            scope.update(new ConfigureRestart(model, modifier, changed, defaults));
        }
    }
}
