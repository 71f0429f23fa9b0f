/*
 * Draws the not-our-customer error screen inside AppTheme, after registering a back handler that
 * calls onConfirm through a remembered BackPressCallback. The description is one plain string
 * followed by a clickable highlight in the theme's text-link style that calls onDismiss. The
 * back-to-home button calls onBackToHome directly, and the close icon, drawn by
 * QuoteGuaranteeActionListener, calls onConfirm. Change bits for the three callbacks decide
 * whether the body is skipped, and a restart scope re-enters with the original flags.
 */
package o;

import java.util.Locale;

/**
 * Error screen shown when the user is not a customer.
 */
public final class NotOurCustomerErrorScreen {
    public static final void NotOurCustomerErrorContent(final Callback0<NoResult> onDismiss, final Callback0<NoResult> onBackToHome, final Callback0<NoResult> onConfirm, ComposeContext composeContext, final int i) {
        int i2;
        ComposeContext composer = composeContext.startRestartableGroup(-1914693358);
        // The same three-bit groups are used as on the allowed-period screen: 4, 32 or 256 for
        // changed callbacks and 2, 16 or 128 for unchanged ones. They are only filled in when the
        // caller left a group at zero.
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
        // The body is skipped only when all three groups read unchanged, bit 0 is clear and the
        // composer is skipping.
        if ((i2 & 147) == 146 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            composer.startGroup(-1543313587);
            // The back handler wrapper is rebuilt only when the onConfirm bits equal 256, meaning
            // changed, or when no value is remembered yet.
            boolean z = (i2 & 896) == 256;
            Object remembered = composer.rememberedValue();
            if (z || remembered == ComposeContext.Sentinel.empty()) {
                remembered = new BackPressCallback(onConfirm);
                composer.updateRemembered(remembered);
            }
            Callback0 onBack = (Callback0) remembered;
            composer.endGroup();
            BackHandling.register(false, onBack, composer, 0, 1);
            // Everything visible is built inside this theme lambda, which runs its own skip test
            // on the low two bits of the flags it receives.
            AppTheme.apply(false, (Callback2) ComposableLambdas.remember(-267513100, new Callback2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ComposeContext composer2 = (ComposeContext) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                        composer2.startGroup(441789341);
                        final Callback0 linkCallback = onDismiss;
                        StyledText.Builder result = new StyledText.Builder(0, 1, null);
                        String string = ResourceLookup.resolveResources(composer2).getString(it.prima.R.string.claims_form_not_our_customer_error_description);
                        result.text.append(string);
                        ThemeTokens themeTokens = ThemeTokens.INSTANCE;
                        int i3 = ThemeTokens.stability;
                        TextSpanStyle highlight = ThemeTokens.typography(composer2).textLinks().highlight;
                        String string2 = ResourceLookup.resolveResources(composer2).getString(it.prima.R.string.claims_form_not_our_customer_error_description_highlight);
                        composer2.startGroup(-375125366);
                        // hasChanged compares onDismiss with the stored slot value, so the
                        // forwarding lambda is replaced only when the callback changes or the slot
                        // is empty.
                        boolean changed = composer2.hasChanged(linkCallback);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed || remembered2 == ComposeContext.Sentinel.empty()) {
                            remembered2 = (Callback0<NoResult>) () -> {
                                linkCallback.invoke();
                                return NoResult.INSTANCE;
                            };
                            composer2.updateRemembered(remembered2);
                        }
                        Callback0 onHighlightClick = (Callback0) remembered2;
                        composer2.endGroup();
                        // Appends the highlight string after the description, with the theme's
                        // highlight style and the remembered click handler.
                        StyledTextLinks.appendClickable(result, highlight, string2, onHighlightClick);
                        StyledText text = result.build();
                        composer2.endGroup();
                        String string3 = ResourceLookup.resolveResources(composer2).getString(it.prima.R.string.action_back_to_home);
                        Callback0<NoResult> backToHome = onBackToHome;
                        // Unlike the back handler, the button receives onBackToHome itself, with
                        // no remembered wrapper.
                        ActionButton button = new ActionButton(string3, backToHome);
                        String upperCase = ResourceLookup.resolveResources(composer2).getString(it.prima.R.string.claims_form_not_our_customer_error_title).toUpperCase(Locale.ROOT);
                        // Each pass builds a new QuoteGuaranteeActionListener around onConfirm and
                        // hands it to ComposableLambdas.remember under a fixed key.
                        ErrorScreenLayout.render(it.prima.R.drawable.background_close_danger, null, button, upperCase, true, null, text, (Callback2) ComposableLambdas.remember(-674523169, new QuoteGuaranteeActionListener(onConfirm), composer2), null, null, null, composer2, 113270832, 0, 1568);
                    } else {
                        composer2.skipGroup();
                    }
                    return NoResult.INSTANCE;
                }
            }, composer), composer, 48, 1);
        }
        // A null scope means nothing can restart this group. Otherwise the scope is given the
        // caller's original flags i rather than i2.
        RestartScope scope = composer.endRestartableGroup();
        if (scope != null) {
            scope.updateScope(new NotOurCustomerErrorRecompose(onDismiss, onBackToHome, onConfirm, i));
        }
    }
}
