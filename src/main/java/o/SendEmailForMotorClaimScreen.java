/*
 * Renders the send-email-for-motor-claim screen from three callbacks. render works out which
 * arguments it must check with the composer and caches one BackHandlerCallback per onBack. It
 * wraps a content lambda that builds the labels, the upper-cased title and a description with two
 * highlighted spans styled by highlightStyle, then passes them to IllustratedMessageScreen.render.
 * At the end it registers a SendEmailForMotorClaimScreenRestart, which replays render with the
 * same arguments.
 */
package o;

import java.util.Locale;

public final class SendEmailForMotorClaimScreen {
    /** Span style applied to the highlighted parts of the description. */
    public static final HeapInterfaceCompanion highlightStyle(restoreChildFragmentState composer) {
        // As in render, each ICustomTabsCallback(key) call is closed by the onPostMessage call
        // that follows it, so the pair must stay balanced on every path.
        composer.ICustomTabsCallback(-1445799826);
        AppTheme theme = AppTheme.INSTANCE;
        int stability = AppTheme.stability;
        // Only the font argument, the highlight value from AppTheme.fonts(composer), is set; every
        // other style argument is 0L or null.
        HeapInterfaceCompanion style = new HeapInterfaceCompanion(0L, 0L, null, null, null, AppTheme.fonts(composer).highlight(), null, 0L, null, null, null, 0L, null, null, null, null, 65503, null);
        composer.onPostMessage();
        return style;
    }

    /**
     * changed holds one bit pair per parameter: 6 for onSendEmail, 48 for onBackToHome, 384 for
     * onBack. When a pair is zero, the composer is asked about that argument and the pair becomes
     * 4, 32 or 256 when it answers true, or 2, 16 or 128 when it answers false.
     */
    public static final void render(final getCreatedMillis<getGlEsVersion> onSendEmail, final getCreatedMillis<getGlEsVersion> onBackToHome, final getCreatedMillis<getGlEsVersion> onBack, restoreChildFragmentState parentComposer, final int changed) {
        int dirty;
        // All work below uses this child composer from a fixed key, and onMinimized at the end is
        // read from it too.
        restoreChildFragmentState composer = parentComposer.onActivityLayout(1395163205);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.extraCallbackWithResult(onSendEmail) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.extraCallbackWithResult(onBackToHome) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.extraCallbackWithResult(onBack) ? 256 : 128;
        }
        // 147 is bit 0 plus the 2, 16 and 128 bits, so the skip is possible only when bit 0 is
        // clear and all three pairs read 2, 16 and 128. For example, changed 0 with three false
        // answers gives dirty 146. Otherwise the content is rebuilt.
        if ((dirty & 147) == 146 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            composer.ICustomTabsCallback(641137753);
            // True only when onBack's pair reads exactly 256, meaning the composer answered true
            // for it or the caller passed 256.
            boolean invalid = (dirty & 896) == 256;
            Object backCallback = composer.ICustomTabsService();
            // A new BackHandlerCallback is stored whenever onBack is marked invalid or the slot
            // holds the value returned by
            // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback(). Otherwise the
            // stored one is reused.
            if (invalid || backCallback == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                backCallback = new BackHandlerCallback(onBack);
                composer.onActivityLayout(backCallback);
            }
            composer.onPostMessage();
            // Receives the cached BackHandlerCallback rather than onBack itself, so the same
            // object is passed on every call until onBack's bits mark it invalid.
            newSession.onActivityResized(false, (getCreatedMillis) backCallback, composer, 0, 1);
            // The content lambda reads the three callbacks from the enclosing parameters, which is
            // why they are declared final.
            AppThemeProvider.provide(false, (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(1305084963, new setOriginatingUid() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    restoreChildFragmentState contentComposer = (restoreChildFragmentState) composerObject;
                    // Same kind of skip test as above, on the two low bits of the lambda's own
                    // flags: 2 together with a true ICustomTabsCallbackStubProxy() calls
                    // readTypedObject and builds nothing.
                    if ((((Number) changedObject).intValue() & 3) == 2 && contentComposer.ICustomTabsCallbackStubProxy()) {
                        contentComposer.readTypedObject();
                    } else {
                        String sendEmailLabel = unregisterExternalBridgelambda1.ss_(contentComposer)
                                .getString(it.prima.R.string.action_send_email);
                        ButtonAction sendEmailAction = new ButtonAction(sendEmailLabel, onSendEmail);
                        String backToHomeLabel = unregisterExternalBridgelambda1.ss_(contentComposer)
                                .getString(it.prima.R.string.action_back_to_home);
                        ButtonAction backToHomeAction = new ButtonAction(backToHomeLabel, onBackToHome);
                        // Upper-cased with Locale.ROOT, so the title does not change with the
                        // device locale's casing rules.
                        String title = unregisterExternalBridgelambda1.ss_(contentComposer)
                                .getString(it.prima.R.string.claims_form_send_email_for_motor_claim_title)
                                .toUpperCase(Locale.ROOT);
                        contentComposer.ICustomTabsCallback(1205540315);
                        // The description is appended first; both highlight calls then run before
                        // textBuilder.onActivityResized() produces styledDescription. Each call
                        // gets a new style from highlightStyle.
                        DynamicVarLongValidatorCompanion.extraCallbackWithResult textBuilder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null);
                        String description = unregisterExternalBridgelambda1.ss_(contentComposer)
                                .getString(it.prima.R.string.claims_form_send_email_for_motor_claim_description);
                        textBuilder.extraCallbackWithResult.append(description);
                        TextHighlights.highlight(textBuilder,
                                SendEmailForMotorClaimScreen.highlightStyle(contentComposer),
                                unregisterExternalBridgelambda1.ss_(contentComposer)
                                .getString(it.prima.R.string.claims_form_send_email_for_motor_claim_description_highlight_1));
                        TextHighlights.highlight(textBuilder,
                                SendEmailForMotorClaimScreen.highlightStyle(contentComposer),
                                unregisterExternalBridgelambda1.ss_(contentComposer)
                                .getString(it.prima.R.string.claims_form_send_email_for_motor_claim_description_highlight_2));
                        DynamicVarLongValidatorCompanion styledDescription = textBuilder.onActivityResized();
                        contentComposer.onPostMessage();
                        // The send-email action and the back-to-home action are passed as the two
                        // buttons, and the navigation slot gets a SendEmailNavigationIcon wrapping
                        // onBack.
                        IllustratedMessageScreen.render(it.prima.R.drawable.background_letter_paper,
                                sendEmailAction, backToHomeAction, title, false, null, styledDescription,
                                (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(507785432,
                                new SendEmailNavigationIcon(onBack), contentComposer),
                                null, null, null, contentComposer, 113270784, 0, 1568);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, composer), composer, 48, 1);
        }
        // When onMinimized returns null, nothing is registered for a later rerun.
        getCloseable scope = composer.onMinimized();
        if (scope == null) {
            return;
        }
        // Stores the original changed, not dirty. Each replay then asks the composer again about
        // any parameter whose bit pair is zero.
        scope.extraCallback(new SendEmailForMotorClaimScreenRestart(onSendEmail, onBackToHome, onBack, changed));
    }
}
