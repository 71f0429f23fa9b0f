/*
 * Draws an error screen whose description is built from five string resources. The second part is
 * bold in the theme's emphasis color, the fourth is a bold link-colored span that calls onDismiss,
 * and the rest is plain. A back-to-home action button calls onConfirm through a remembered
 * wrapper, and a close icon drawn in a slot lambda calls onBackToHome. Change bits for the three
 * callbacks decide whether the whole body can be skipped, and a restart scope re-enters the
 * function with the caller's original flags.
 */
package o;

import java.util.Locale;

/**
 * Error screen shown when the allowed period for reporting a natural event has expired.
 */
public final class AllowedPeriodExpiredErrorScreen {
    public static final void AllowedPeriodExpiredErrorContent(final Callback0<NoResult> onDismiss, final Callback0<NoResult> onBackToHome, final Callback0<NoResult> onConfirm, ComposeContext composeContext, final int i) {
        int i2;
        ComposeContext composer = composeContext.startRestartableGroup(452490610);
        // Each callback owns three flag bits, under masks 6, 48 and 384. When the caller left a
        // group at zero, the composer is asked whether the instance changed, giving 4, 32 or 256
        // for changed and 2, 16 or 128 for unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.hasChangedInstance(onDismiss) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.hasChangedInstance(onBackToHome) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.hasChangedInstance(onConfirm) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low check bit of each group. With all three callbacks
        // unchanged, i2 is 2|16|128 = 146 and the body is skipped if the composer allows it. A
        // changed onDismiss gives 148 & 147 = 144, which forces a full pass.
        if ((i2 & 147) == 146 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            composer.startGroup(687024111);
            StyledText.Builder result = new StyledText.Builder(0, 1, null);
            String string = ResourceLookup.resolveResources(composer).getString(it.prima.R.string.claims_form_natural_events_allowed_period_expired_error_description_1);
            result.text.append(string);
            composer.startGroup(687027882);
            ThemeTokens themeTokens = ThemeTokens.INSTANCE;
            int i3 = ThemeTokens.stability;
            FontSpec boldFont = ThemeTokens.typography(composer).boldFont();
            ThemeTokens themeTokens1 = ThemeTokens.INSTANCE;
            int i4 = ThemeTokens.stability;
            long emphasisColor = ThemeTokens.colors(composer).emphasis();
            // pushStyle returns an index that the matching pop uses to close this span, so only
            // the second resource string gets the bold emphasis style.
            int styleIndex = result.pushStyle(new TextSpanStyle(emphasisColor, 0L, null, null, null, boldFont, null, 0L, null, null, null, 0L, null, null, null, null, 65502, null));
            try {
                String string2 = ResourceLookup.resolveResources(composer).getString(it.prima.R.string.claims_form_natural_events_allowed_period_expired_error_description_2);
                result.text.append(string2);
                NoResult noResult = NoResult.INSTANCE;
            } finally {
                // Popping in finally closes the span even when the resource lookup throws, so the
                // style cannot leak into the text appended after it.
                result.pop(styleIndex);
            }
            composer.endGroup();
            String string3 = ResourceLookup.resolveResources(composer).getString(it.prima.R.string.claims_form_natural_events_allowed_period_expired_error_description_3);
            result.text.append(string3);
            ThemeTokens themeTokens2 = ThemeTokens.INSTANCE;
            int i5 = ThemeTokens.stability;
            FontSpec linkFont = ThemeTokens.typography(composer).boldFont();
            ThemeTokens themeTokens3 = ThemeTokens.INSTANCE;
            int i6 = ThemeTokens.stability;
            long linkColor = ThemeTokens.colors(composer).link();
            TextSpanStyle linkStyle = new TextSpanStyle(linkColor, 0L, null, null, null, linkFont, null, 0L, null, null, null, 0L, null, null, null, null, 65502, null);
            LinkStyles linkStyles = new LinkStyles(linkStyle, null, null, null, 14, null);
            composer.startGroup(-1093818719);
            // Mask 14 covers the onDismiss bits, and the result is 4 only when the composer
            // reported onDismiss as a changed instance. The LinkClickCallback is rebuilt in that
            // case or when nothing is stored yet; otherwise the stored one is reused.
            boolean changed = (i2 & 14) == 4;
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposeContext.Sentinel.empty()) {
                remembered = new LinkClickCallback(onDismiss);
                composer.updateRemembered(remembered);
            }
            LinkListener listener = (LinkListener) remembered;
            composer.endGroup();
            TextLink.Clickable clickable = new TextLink.Clickable("", linkStyles, listener);
            composer.startGroup(687050123);
            // Only the fourth resource string is appended inside the link span, so it is the only
            // clickable part of the description.
            int linkIndex = result.pushLink((TextLink) clickable);
            try {
                String string4 = ResourceLookup.resolveResources(composer).getString(it.prima.R.string.claims_form_natural_events_allowed_period_expired_error_description_4);
                result.text.append(string4);
                NoResult noResult = NoResult.INSTANCE;
            } finally {
                result.pop(linkIndex);
            }
            composer.endGroup();
            String string5 = ResourceLookup.resolveResources(composer).getString(it.prima.R.string.claims_form_natural_events_allowed_period_expired_error_description_5);
            result.text.append(string5);
            StyledText text = result.build();
            // Closes the group opened before the builder was created, after build, so the whole
            // description belongs to that one group.
            composer.endGroup();
            String string6 = ResourceLookup.resolveResources(composer).getString(it.prima.R.string.action_back_to_home);
            composer.startGroup(687066645);
            // Mask 896 covers the onConfirm bits, and 256 means changed. A new BackToHomeCallback
            // is stored only then or when the slot is still empty.
            boolean z = (i2 & 896) == 256;
            Object backRemembered = composer.rememberedValue();
            if (z || backRemembered == ComposeContext.Sentinel.empty()) {
                backRemembered = new BackToHomeCallback(onConfirm);
                composer.updateRemembered(backRemembered);
            }
            Callback0 backToHome = (Callback0) backRemembered;
            composer.endGroup();
            // The back-to-home button is wired to onConfirm. onBackToHome drives the close icon
            // instead.
            ActionButton button = new ActionButton(string6, backToHome);
            // Locale.ROOT keeps the upper-casing of the title independent of the device locale.
            String upperCase = ResourceLookup.resolveResources(composer).getString(it.prima.R.string.claims_form_natural_events_allowed_period_expired_error_title).toUpperCase(Locale.ROOT);
            ErrorScreenLayout.render(it.prima.R.drawable.background_close_danger, null, button, upperCase, true, null, text, (Callback2) ComposableLambdas.remember(15930717, new Callback2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ComposeContext composer2 = (ComposeContext) obj;
                    // Low two flag bits equal to 2, together with a skipping composer, mean
                    // nothing this lambda reads has changed, so its group is skipped.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                        composer2.skipGroup();
                    } else {
                        IconSet.Defaults.Filled filled = IconSet.Defaults.Filled.INSTANCE;
                        IconImage closeIcon = CloseIcon.get();
                        composer2.startGroup(-1093789326);
                        // hasChanged compares onBackToHome with the value stored in this slot. A
                        // change or an empty slot stores a new lambda that forwards to it;
                        // otherwise the stored lambda keeps being passed to the icon button.
                        boolean closeChanged = composer2.hasChanged(onBackToHome);
                        final Callback0 onClose = onBackToHome;
                        Object closeRemembered = composer2.rememberedValue();
                        if (closeChanged || closeRemembered == ComposeContext.Sentinel.empty()) {
                            closeRemembered = (Callback0<NoResult>) () -> {
                                onClose.invoke();
                                return NoResult.INSTANCE;
                            };
                            composer2.updateRemembered(closeRemembered);
                        }
                        Callback0 onCloseClick = (Callback0) closeRemembered;
                        composer2.endGroup();
                        IconButtons.iconButton(closeIcon, null, null, 0L, null, onCloseClick, composer2, 48, 28);
                    }
                    return NoResult.INSTANCE;
                }
            }, composer), null, null, null, composer, 12607536, 0, 1824);
        }
        // endRestartableGroup returns null when this group has no restart scope. Otherwise the
        // scope gets the caller's original flags i, not the locally widened i2.
        RestartScope scope = composer.endRestartableGroup();
        if (scope != null) {
            scope.updateScope(new AllowedPeriodExpiredErrorRecompose(onDismiss, onBackToHome, onConfirm, i));
        }
    }
}
