/*
 * Composable function for the natural-events dossier-submitted thank-you screen. Change flags for
 * onBackHome and onContinue are combined with the caller's flags, and the body is skipped when
 * both are unchanged and skipping is allowed. Otherwise a remembered wrapper around onContinue is
 * handed to BackHandling.handleBack. Inside AppTheme, the function builds a back-to-home action,
 * an upper-cased title, a plain description and an info banner from the natural-events strings,
 * and passes them to ThankYouScreen. A NaturalEventsThankYouContentLambda is then registered so
 * the runtime can rerun the function with the same arguments.
 */
package o;

import java.util.Locale;

import it.prima.R;

public final class NaturalEventsThankYouContent {
    public static final void Content(Action<UnitResult> onBackHome, Action<UnitResult> onContinue, Composer composer, final int $changed) {
        int i;
        Composer $composer2 = composer.startRestartGroup(30255259);
        if (($changed & 6) == 0) {
            // onBackHome owns bits 1–2: 4 when the composer sees a changed value, 2 when it is the
            // same. This comparison is skipped when the caller already set those bits.
            i = ($composer2.changed(onBackHome) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            // onContinue owns bits 4–5: 32 for changed, 16 for unchanged.
            i |= $composer2.changed(onContinue) ? 32 : 16;
        }
        // With mask 19, the result is 18 only when both callbacks are unchanged and the force bit
        // 0 is clear. For example, i = 2|16 = 18 skips the body, while i = 2|32 = 34 gives 2 and
        // the body runs.
        if ((i & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startReplaceableGroup(-1209782516);
            // The remembered wrapper is rebuilt whenever onContinue changed.
            int invalid = (i & 112) == 32 ? 1 : 0;
            Object rememberedValue = $composer2.rememberedValue();
            // The empty marker means first composition, so the wrapper is created then as well as
            // after onContinue changes; otherwise the stored instance is reused.
            if (invalid != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NaturalEventsCallbackWrapper(onContinue);
                $composer2.updateRememberedValue(rememberedValue);
            }
            Action it2 = (Action) rememberedValue;
            $composer2.endReplaceableGroup();
            BackHandling.handleBack(false, it2, $composer2, 0, 1);
            AppTheme.Content(false, (ComposableContentFunction) ComposableLambdas.rememberComposableLambda(103681401, new ComposableContentFunction() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer $composer = (Composer) obj;
                    // A value of 2 in the lambda's low two bits, with skipping allowed, means no
                    // input changed, so its content is not rebuilt.
                    if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        String backToHome = ResourceResolver.resolveResources($composer).getString(R.string.action_back_to_home);
                        Action<UnitResult> action = onBackHome;
                        ActionItem actionItem = new ActionItem(backToHome, action);
                        // Locale.ROOT keeps the upper-cased title independent of the device
                        // locale's special case rules.
                        String title = ResourceResolver.resolveResources($composer).getString(R.string.claims_form_natural_events_dossier_submitted_thank_you_title).toUpperCase(Locale.ROOT);
                        $composer.startReplaceableGroup(17973332);
                        AnnotatedText.Builder $this$buildAnnotatedText = new AnnotatedText.Builder(0, 1, null);
                        String description = ResourceResolver.resolveResources($composer).getString(R.string.claims_form_natural_events_dossier_submitted_thank_you_description);
                        // Only the plain string is appended, with no spans, so the description
                        // carries no extra styling.
                        $this$buildAnnotatedText.text.append(description);
                        AnnotatedText annotatedText = $this$buildAnnotatedText.toAnnotatedText();
                        $composer.endReplaceableGroup();
                        Banner.Companion bannerCompanion = Banner.Companion;
                        String message = ResourceResolver.resolveResources($composer).getString(R.string.claims_form_natural_events_dossier_submitted_thank_you_message);
                        AppTypography.Styles styles = AppTypography.STYLES;
                        // The text style comes from the shared AppTypography.STYLES entry and is
                        // passed to the banner.
                        TextAppearance textAppearance = (TextAppearance) (TypographyEntry) styles.get();
                        ThemeValues themeValues = ThemeValues.INSTANCE;
                        int themeStable = ThemeValues.$stable;
                        // The banner combines the message, that text style, the info icon and the
                        // theme's info colours. The theme colours are read from
                        // ThemeValues.current, so the banner follows the active theme.
                        Banner banner = bannerCompanion.create(null, message, textAppearance, R.drawable.ic_info,
                                ThemeValues.current($composer).getInfoColors(), null, 0L, $composer, 96);
                        int bannerStable = Banner.$stable;
                        // Only the thumb-up drawable, action, title, description and banner carry
                        // content; the other slots are null or false.
                        ThankYouScreen.Content(R.drawable.background_check_thumb_up, null, actionItem, title, false, null,
                                annotatedText, null, banner, null, null, $composer, 24624, 0, 1696);
                    }
                    return UnitResult.INSTANCE;
                }
            }, $composer2), $composer2, 48, 1);
        }
        // A null scope means no restart can be requested. When it is non-null, the lambda replays
        // this call with the stored callbacks and flags.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new NaturalEventsThankYouContentLambda(onBackHome, onContinue, $changed));
        }
    }
}
