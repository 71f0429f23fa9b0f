/*
 * Renders a thank-you result page for the counterpart-contact claim flow inside a restartable
 * composer group. The dismiss callback is remembered as the back-press action, and the
 * back-to-home callback is attached to the page's action button. Change flags come from the
 * incoming changed bits or from asking the composer whether each callback changed; when the flags
 * show both callbacks unchanged and the composer is skipping, the whole body is skipped. After the
 * group ends, a restarter holding both callbacks and the original changed value is registered so
 * the composer can run this function again.
 */
package app;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import it.prima.R;

public final class ContactCounterpartThankYouScreen {
    public static final void showThankYou(final NoArgFunction<UnitValue> onBackToHome, NoArgFunction<UnitValue> onDismiss, UiComposer composer, int changed) {
        int flags;
        UiComposer restartComposer = composer.beginRestartGroup(1507854858);
        // With both bits of mask 6 clear the caller gave no change information for onBackToHome,
        // so the composer is asked and 4 (changed) or 2 (unchanged) is merged in.
        if ((changed & 6) == 0) {
            flags = (restartComposer.hasChanged(onBackToHome) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Same for onDismiss under mask 48: 32 when it changed, 16 when not.
        if ((changed & 48) == 0) {
            flags |= restartComposer.hasChanged(onDismiss) ? 32 : 16;
        }
        // Mask 19 is 16, 2 and 1; matching 18 needs the unchanged markers 2 and 16 set and bit 1
        // clear, and the composer must also report it may skip.
        if ((flags & 19) == 18 && restartComposer.isSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.beginReplaceGroup(-1209773396);
            // onDismiss counts as changed only when its bits under mask 112 equal 32, the value
            // merged above when hasChanged returned true.
            boolean dismissChanged = (flags & 112) == 32;
            Object backAction = restartComposer.rememberedValue();
            // A new CallbackInvoker is stored only when onDismiss changed or nothing was
            // remembered yet; otherwise the same invoker instance is reused across recompositions.
            if (dismissChanged || backAction == UiComposer.Companion.empty()) {
                backAction = new CallbackInvoker(onDismiss);
                restartComposer.updateRememberedValue(backAction);
            }
            NoArgFunction rememberedBackAction = (NoArgFunction) backAction;
            restartComposer.endReplaceGroup();
            // A back press therefore runs onDismiss through the remembered invoker.
            BackPressHandler.handle(false, rememberedBackAction, restartComposer, 0, 1);
            // The page content is a lambda passed through ComposableLambdas.remember under a fixed
            // key together with the restart composer; it captures onBackToHome for the button.
            ThemeProvider.provide(false, (TwoArgFunction) ComposableLambdas.remember(-1139932180, new TwoArgFunction() {
                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    UiComposer innerComposer = (UiComposer) composerArg;
                    // Inner skip check: with bit 2 set and bit 1 clear under mask 3 and a skipping
                    // composer, nothing is emitted for the page.
                    if ((((Number) flagsArg).intValue() & 3) == 2 && innerComposer.isSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        String string = ComposeResources.resolveResources(innerComposer).getString(R.string.action_back_to_home);
                        NoArgFunction<UnitValue> backToHome = onBackToHome;
                        ActionButton actionButton = new ActionButton(string, backToHome);
                        // Upper-casing with Locale.ROOT keeps the title independent of the device
                        // locale's case rules.
                        String upperCase = ComposeResources.resolveResources(innerComposer).getString(R.string.claims_form_contact_counterpart_thank_you_title).toUpperCase(Locale.ROOT);
                        innerComposer.beginReplaceGroup(17982023);
                        // The description is styled text holding only the plain description
                        // string, built inside its own replace group.
                        StyledText.Builder builder = new StyledText.Builder(0, 1, null);
                        String string2 = ComposeResources.resolveResources(innerComposer).getString(R.string.claims_form_contact_counterpart_thank_you_description);
                        builder.text.append(string2);
                        StyledText description = builder.build();
                        innerComposer.endReplaceGroup();
                        InfoBanner.Companion companion = InfoBanner.Companion;
                        String string3 = ComposeResources.resolveResources(innerComposer).getString(R.string.claims_form_contact_counterpart_thank_you_message);
                        // The single highlight string goes into a one-element array, then a list,
                        // then is added to an empty persistent list to give the banner's immutable
                        // highlight sequence.
                        String[] strArr = {ComposeResources.resolveResources(innerComposer).getString(R.string.claims_form_contact_counterpart_thank_you_message_highlight)};
                        PersistentLists.Companion listFactory = PersistentLists.Companion;
                        PersistentSequence emptySequence = (PersistentSequence) listFactory.empty();
                        List list = Arrays.asList(strArr);
                        ImmutableSequence highlights = (ImmutableSequence) emptySequence.plusAll(list);
                        AppTheme theme = AppTheme.INSTANCE;
                        int themeFlags = AppTheme.stableFlags;
                        // The banner shows the message with that highlight, the alert icon and the
                        // theme's accent colour.
                        InfoBanner banner = companion.create(null, string3, highlights, R.drawable.ic_alert,
                                AppTheme.colors(innerComposer).accent(), null, 0L, innerComposer, 96);
                        int currentColor = InfoBanner.stableFlags;
                        // The page gets the thumbs-up image, the upper-cased title, the
                        // description, the back-to-home button and the banner; the other arguments
                        // are null, false or fixed flag values.
                        ResultPage.show(R.drawable.background_check_thumb_up, null, actionButton, upperCase, false, null, description, null, banner, null, null, innerComposer, 24624, 0, 1696);
                    }
                    return UnitValue.INSTANCE;
                }
            }, restartComposer), restartComposer, 48, 1);
        }
        // endRestartGroup may return null, in which case no restarter is registered.
        ScopeUpdater scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The original changed value is stored, not the computed flags, so a restart works the
            // flags out again from scratch.
            scope.updateScope(new ContactCounterpartThankYouRestarter(onBackToHome, onDismiss, changed));
        }
    }
}
