/*
 * Composable for the allowed-period-expired error. It builds an AnnotatedString description with a
 * coloured highlight and a clickable link that calls onHighlightClick. It shows an ErrorDialog
 * with a back-to-home action bound to onBackToHome and a button that calls onClose. It also passes
 * a remembered wrapper of onClose to newSession.onActivityResized. Bits in i say which arguments
 * are already known unchanged, letting the body be skipped. At the end the restart scope gets a
 * HomeQuoteClusterSlugserializer, so the composable can be re-run with the same arguments.
 */
package o;

import it.prima.R;
import java.util.Locale;

public final class HomeQuoteClusterserializer {
    public static final void write(final Function0<Unit> onHighlightClick, final Function0<Unit> onBackToHome, final Function0<Unit> onClose, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-826879561);
        // Bits 6 hold onHighlightClick's state. When they are zero the composer is asked about the
        // argument, and its answer sets 4 or else 2. For example, i = 0 with a false answer gives
        // i2 = 2.
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.extraCallbackWithResult(onHighlightClick) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The same check for onBackToHome in bits 48, setting 32 or else 16.
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.extraCallbackWithResult(onBackToHome) ? 32 : 16;
        }
        // The same check for onClose in bits 384, setting 256 or else 128.
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.extraCallbackWithResult(onClose) ? 256 : 128;
        }
        // Mask 147 covers bit 1 and the low-value bit of each argument. The value 146 (2 + 16 +
        // 128) with bit 1 clear means all three are flagged unchanged; only then may a skipping
        // composer jump past the body.
        if ((i2 & 147) != 146 || !startRestartGroup.getSkipping()) {
            startRestartGroup.ICustomTabsCallback(-1543304947);
            // z is true only when onClose's bits equal 256. The wrapper is then rebuilt even if
            // one is already remembered; otherwise it is built only when the slot is empty.
            boolean z = (i2 & 896) == 256;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (z || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HomeQuoteClusterCompanion(onClose);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.onPostMessage();
            newSession.onActivityResized(false, (Function0) rememberedValue, startRestartGroup, 0, 1);
            DividerColors.write(false, (Function2) ensureLeftGlow.ICustomTabsCallback(-1106879975, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    // The lambda's own flags: low bits equal to 2 while the composer is skipping
                    // mean its content can be skipped.
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                        composer.ICustomTabsCallback(441798224);
                        final Function0 onClick = onHighlightClick;
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        // The description is the plain text, then highlight 1 coloured with the
                        // theme text colour, then highlight 2 as a link.
                        String string = ResourceHelper.resolveResources(composer).getString(R.string.claims_form_allowed_period_expired_error_description);
                        builder.text.append(string);
                        UiContext uiContext = UiContext.INSTANCE;
                        int style = UiContext.style;
                        InsuranceActionReactivate.appendColored(builder, UiContext.current(composer).colors().textColor,
                                ResourceHelper.resolveResources(composer).getString(R.string.claims_form_allowed_period_expired_error_description_highlight_1));
                        UiContext uiContext2 = UiContext.INSTANCE;
                        int style2 = UiContext.style;
                        HeapInterfaceCompanion textStyle = UiContext.current(composer).typography().textColor;
                        String string3 = ResourceHelper.resolveResources(composer).getString(R.string.claims_form_allowed_period_expired_error_description_highlight_2);
                        composer.ICustomTabsCallback(-375108950);
                        // The link handler is rebuilt only when onClick differs from before or the
                        // slot is empty. This keeps one Function0 instance across recompositions
                        // while onHighlightClick stays the same.
                        boolean changed = composer.extraCallback((Object) onClick);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new Function0() {
                                @Override
                                public final Object invoke() {
                                    onClick.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.onPostMessage();
                        InsuranceActionReactivate.appendLink(builder, textStyle, string3, (Function0) rememberedValue);
                        AnnotatedString build = builder.toAnnotatedString();
                        composer.onPostMessage();
                        ErrorAction action = new ErrorAction(ResourceHelper.resolveResources(composer).getString(R.string.action_back_to_home), onBackToHome);
                        // Locale.ROOT makes the upper-casing independent of the device locale, so
                        // a locale such as Turkish doesn't change the letters of the title.
                        String upperCase = ResourceHelper.resolveResources(composer).getString(R.string.claims_form_allowed_period_expired_error_title).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "");
                        ErrorDialog.write(R.drawable.background_close_danger, null, action, upperCase, true, null, build, (Function2) ensureLeftGlow.ICustomTabsCallback(1776894660, new Function2() {
                            @Override
                            public final Object invoke(Object obj, Object obj2) {
                                Composer composer = (Composer) obj;
                                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                } else {
                                    CymeLioDefaults.Colors.Background background = CymeLioDefaults.Colors.Background.INSTANCE;
                                    // The dialog's button runs onClose directly, not the
                                    // remembered wrapper built earlier.
                                    CymeLioButtons.getDefaultButton(Modifiers.defaultModifier(), null, null, 0L, null, onClose, composer, 48, 28);
                                }
                                return Unit.INSTANCE;
                            }
                        }, composer), null, null, null, composer, 113270832, 0, 1568);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, startRestartGroup), startRestartGroup, 48, 1);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // When a scope is returned, it is given a lambda holding the same callbacks and the
        // original flags i, so this composable can be re-run on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HomeQuoteClusterSlugserializer(onHighlightClick, onBackToHome, onClose, i));
        }
    }
}
