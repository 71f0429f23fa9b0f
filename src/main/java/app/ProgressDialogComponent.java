/*
 * Shows a dialog holding a circular progress indicator while show is true, as a composable that
 * stores a two-bit change code for each argument in flags. When every argument reports unchanged
 * and the composer is skipping, the body is skipped. A restart is then registered with the same
 * arguments.
 */
package app;

public final class ProgressDialogComponent {

    public static final void ProgressDialog(final boolean show, final Producer<UnitValue> onDismiss, UiModifier inputModifier, ComposerState composer, final int changed, final int defaults) {
        int flags;

        ParamChecks.checkNotNull(onDismiss, "");

        ComposerState group;

        group = composer.startGroup(-1906307170);

        // show's code sits under mask 6: 4 when the composer sees a change and 2 when it does not;
        // defaults bit 1 sets both bits, and any change bits the caller already set are kept.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (group.hasChanged(show) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }

        // onDismiss uses mask 48 (32 changed, 16 same), compared as an instance; the modifier
        // below uses mask 384 (256 changed, 128 same).
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= group.hasChangedInstance(onDismiss) ? 32 : 16;
        }

        UiModifier modifierRef = inputModifier;
        UiModifier resolvedModifier;

        if ((defaults & 4) != 0) {
            resolvedModifier = modifierRef;
            flags |= 384;
        } else if ((changed & 384) == 0) {
            resolvedModifier = modifierRef;
            flags |= group.hasChangedRef(modifierRef) ? 256 : 128;
        } else {
            resolvedModifier = modifierRef;
        }

        // Skip when no input changed and the composer allows it
        if ((flags & 147) == 146 && group.isSkipping()) {
            group.skipGroup();

        } else {
            // With defaults bit 4 set, the passed modifier is ignored and EMPTY is used; the
            // restart below also stores EMPTY.
            if ((defaults & 4) != 0) {
                resolvedModifier = (UiModifier) UiModifier.EMPTY;
            }

            if (show) {
                final UiModifier contentModifier = resolvedModifier;
                // The last flags shift onDismiss's code down three bits (32 becomes 4, 16 becomes
                // 2) and OR in the constant 0x1b0.
                DialogHost.show(onDismiss, new DialogOptions(false, false, false, 5, null), (BinaryFunction) ComposableLambdas.create(-779074224, new BinaryFunction() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        ComposerState composer2 = (ComposerState) obj;

                        // In the lambda's own flags, a low two-bit value of 2 means unchanged, so
                        // the lambda skips when the composer allows it.
                        if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                            composer2.skipGroup();

                        } else {
                            // The caller's modifier comes first, and the ProgressDialogTag test
                            // tag is appended after it.
                            UiModifier modifier = contentModifier.combine((UiModifier) new androidx.compose.ui.platform.TestTagElement("ProgressDialogTag"));

                            ProgressIndicator.circular(modifier, AppTheme.INSTANCE.colors(composer2).primary(), 0.0F, 0L, 0, composer2, 0, 28);
                        }
                        return UnitValue.INSTANCE;
                    }
                }, group), group, ((flags >> 3) & 14) | 0x1b0, 0);
            }
        }
        // A non-null scope stores the raw changed and defaults values, not the computed flags, so
        // a rerun repeats this call as it was made.
        RestartScope endRestartGroup = group.endGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressDialogRestart(show, onDismiss, resolvedModifier, changed, defaults));
        }
    }
}
