/*
 * Renders an error screen that has an uppercase title, a back-to-home button, a close icon button
 * and a three-part description whose middle part is a clickable link. render first compares its
 * three callbacks with the previous call to decide whether it can skip. It caches listener objects
 * in remembered slots so they are rebuilt only when their callback changes, then registers a
 * restart that calls render again with the same arguments. Groups must be started and ended in
 * matching pairs so the composer's slots line up between calls.
 */
package o;

import java.util.Locale;

public final class ComposableLayout {
    public static final void render(Action<UnitValue> onLinkClick, Action<UnitValue> onClose,
            Action<UnitValue> onBackToHome, UiComposer composer, int changed) {
        UiComposer composer1 = composer.startRestartGroup(-937550867);
        int dirty;
        // A zero under mask 6, 0x30 or 0x180 means the caller gave no state for that callback, so
        // the composer compares it and writes changed (4, 32, 256) or unchanged (2, 16, 128) into
        // dirty.
        if ((changed & 6) == 0) {
            dirty = (composer1.changed(onLinkClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer1.changed(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer1.changed(onBackToHome) ? 256 : 128;
        }
        // Skips only when every callback reads unchanged and bit 0 is clear: 2 | 16 | 128 = 146,
        // and 146 & 0x93 is 146, so the body is skipped if the composer also allows skipping.
        if ((dirty & 0x93) == 146 && composer1.isSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            composer1.startGroup(687020533);
            int unchanged = 0;
            StyledText.Builder builder = new StyledText.Builder(0, 1, null);
            String string = ComposeResources.resources(composer1)
                    .getString(it.prima.R.string.claims_form_natural_events_no_coverage_available_error_description_1);
            builder.text.append(string);
            AppTheme theme = AppTheme.INSTANCE;
            int stability = AppTheme.stability;
            FontFamilySpec fontFamily = AppTheme.fonts(composer1).fontFamily();
            AppTheme theme1 = AppTheme.INSTANCE;
            int stability1 = AppTheme.stability;
            long color = AppTheme.colors(composer1).accent();
            SpanStyleSpec spanStyle = new SpanStyleSpec(color, 0L, null, null, null,
                    fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 65502, null);
            LinkStyleSet linkStyles = new LinkStyleSet(spanStyle, null, null, null, 14, null);
            composer1.startGroup(-1093834943);
            // The link listener is rebuilt when onLinkClick's slot reads exactly 4 (changed) or
            // the slot still holds the empty sentinel; otherwise the cached listener is reused.
            int linkInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object linkValue = composer1.rememberedValue();
            if (linkInvalid != 0 || linkValue == UiComposer.Companion.getEmpty()) {
                linkValue = new ActionLinkListener(onLinkClick);
                composer1.updateRememberedValue(linkValue);
            }
            Validator linkListener = (Validator) linkValue;
            composer1.endGroup();
            Event.Clickable clickable = new Event.Clickable("", linkStyles, linkListener);
            composer1.startGroup(687033898);
            // Text appended between pushAnnotation and pop is covered by the clickable annotation,
            // so only the second description string becomes the link.
            int annotationIndex = builder.pushAnnotation((Event) clickable);
            try {
                String string1 = ComposeResources.resources(composer1)
                        .getString(it.prima.R.string.claims_form_natural_events_no_coverage_available_error_description_2);
                builder.text.append(string1);
                UnitValue unit = UnitValue.INSTANCE;
            } finally {
                builder.pop(annotationIndex);
            }
            composer1.endGroup();
            String string1 = ComposeResources.resources(composer1)
                    .getString(it.prima.R.string.claims_form_natural_events_no_coverage_available_error_description_3);
            builder.text.append(string1);
            StyledText description = builder.toStyledText();
            composer1.endGroup();
            String backLabel = ComposeResources.resources(composer1)
                    .getString(it.prima.R.string.action_back_to_home);
            composer1.startGroup(687050485);
            // Same caching rule as the link listener, keyed on onBackToHome: 0x380 isolates its
            // slot and 256 means it changed.
            int backInvalid = (dirty & 0x380) == 256 ? 1 : unchanged;
            Object backValue = composer1.rememberedValue();
            if (backInvalid != 0 || backValue == UiComposer.Companion.getEmpty()) {
                backValue = new ActionForwarder(onBackToHome);
                composer1.updateRememberedValue(backValue);
            }
            Action backAction = (Action) backValue;
            composer1.endGroup();
            LabeledAction backButton = new LabeledAction(backLabel, backAction);
            // Locale.ROOT makes the uppercase mapping independent of the device locale.
            String title = ComposeResources.resources(composer1)
                    .getString(it.prima.R.string.claims_form_natural_events_no_coverage_available_error_title)
                    .toUpperCase(Locale.ROOT);
            Checks.notNullValue(title, "");
            ErrorScreen.content(it.prima.R.drawable.background_close_thumb_down, null, backButton,
                    title, true, null, description,
                    (Action2) ComposableLambdas.lambda(-1770786344, new Action2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    UiComposer composer2 = (UiComposer) composerArg;
                    // The lambda has its own flags; low bits equal to 2 together with isSkipping
                    // let the icon button be skipped.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        SpacingScope.Horizontal.Default scope = SpacingScope.Horizontal.Default.INSTANCE;
                        IconImage icon = AppIcons.navigationIcon();
                        composer2.startGroup(-1093805518);
                        boolean closeChanged = composer2.changedInstance((Object) onClose);
                        Action close = onClose;
                        Object closeValue = composer2.rememberedValue();
                        // The close wrapper is recreated only when changedInstance reports a
                        // different onClose or the slot is empty.
                        if (closeChanged || closeValue == UiComposer.Companion.getEmpty()) {
                            closeValue = (Action<UnitValue>) () -> {
                                close.invoke();
                                return UnitValue.INSTANCE;
                            };
                            composer2.updateRememberedValue(closeValue);
                        }
                        Action onClick = (Action) closeValue;
                        composer2.endGroup();
                        IconButtons.iconButton(icon, null, null, 0L, null, onClick, composer2, 48, 28);
                    }
                    return UnitValue.INSTANCE;
                }
            }, composer1), null, null, null, composer1, 12607536, 0, 1824);
        }
        // A non-null updater receives a restart holding the original arguments and flags, so
        // render can run again on recomposition.
        ScopeUpdater scopeUpdater = composer1.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new ComposableLayoutRestart(onLinkClick, onClose, onBackToHome, changed));
        }
    }
}
