/*
 * Renders an error screen from string resources and hands it to ErrorScreenContent.ErrorContent.
 * The description is built in three parts, and only the middle part is styled with the theme's
 * highlight font and color. The screen also gets two actions wrapping the callbacks and an
 * upper-cased title. The int changed carries flag bits for each parameter: 0x6 for callback and
 * 0x30 for callback2. Any bits left at zero are filled from the composer, and the result decides
 * whether the whole body is skipped and whether the remembered action wrappers are rebuilt.
 */
package o;

import java.util.Locale;

public final class ErrorScreenKt {
    public static final void ErrorScreen(final Callback<UnitValue> callback, final Callback<UnitValue> callback2, Composer composer, final int changed) {
        composer = composer.startRestartGroup(-1979413620);
        final int base = changed;
        int dirty = base;
        // When the caller leaves callback's bits at zero, they are computed here: 0x4 if
        // composer.extraCallbackWithResult(callback) is true, otherwise 0x2.
        if ((changed & 0x6) == 0x0) {
            if (composer.extraCallbackWithResult(callback)) {
                dirty = (base | 0x4);
            }
            else {
                dirty = (base | 0x2);
            }
        }
        int dirtyAll = dirty;
        // Same rule for callback2 in bits 0x30: 0x20 if the check is true, otherwise 0x10.
        if ((changed & 0x30) == 0x0) {
            if (composer.extraCallbackWithResult(callback2)) {
                dirtyAll = (dirty | 0x20);
            }
            else {
                dirtyAll = (dirty | 0x10);
            }
        }
        // The mask 0x13 keeps bit 0x1 and the lower bit of each parameter's pair. A value of 0x12
        // means both parameters took the lower option and bit 0x1 is clear. For example, changed 0
        // with both checks false gives 0x2 | 0x10 = 0x12, so the body is skipped if the composer
        // is skipping.
        if ((dirtyAll & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            composer.ICustomTabsCallback(-1543246897);
            final AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.text.append(ResourcesLookup.resolveResources(composer).getString(it.prima.R.string.claims_form_dossier_not_submitted_error_description_1));
            composer.ICustomTabsCallback(-1543243034);
            final ThemeProvider instance = ThemeProvider.INSTANCE;
            final FontFamily fontFamily = ThemeProvider.getTypography(composer).getHighlightFontFamily();
            final ThemeProvider instance2 = ThemeProvider.INSTANCE;
            long highlightColor = ThemeProvider.getColors(composer).getHighlight();
            // The style is pushed before the second string and popped in the finally block, so the
            // highlight covers only that part even if the append throws.
            final int styleIndex = builder.pushStyle(new SpanStyle(highlightColor, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 65502, null));
            try {
                builder.text.append(ResourcesLookup.resolveResources(composer).getString(it.prima.R.string.claims_form_dossier_not_submitted_error_description_2));
                final UnitValue instance3 = UnitValue.INSTANCE;
            }
            finally {
                builder.pop(styleIndex);
            }
            composer.onPostMessage();
            builder.text.append(ResourcesLookup.resolveResources(composer).getString(it.prima.R.string.claims_form_dossier_not_submitted_error_description_3));
            final AnnotatedString description = builder.toAnnotatedString();
            composer.onPostMessage();
            final String string = ResourcesLookup.resolveResources(composer).getString(it.prima.R.string.action_send_email);
            composer.ICustomTabsCallback(-1543224548);
            // True when callback's bits read 0x4. In that case, or when nothing has been
            // remembered yet, a new SendEmailAction is built and stored; otherwise the stored one
            // is reused.
            final boolean callbackChanged = (dirtyAll & 0xE) == 0x4;
            Object service = composer.rememberedValue();
            if (callbackChanged || service == Composer.Companion.getEmpty()) {
                service = new SendEmailAction(callback);
                composer.updateRememberedValue(service);
            }
            final Callback sendEmail = (Callback) service;
            composer.onPostMessage();
            final ActionItem actionItem = new ActionItem(string, sendEmail);
            final String string2 = ResourcesLookup.resolveResources(composer).getString(it.prima.R.string.action_back_to_home);
            composer.ICustomTabsCallback(-1543219391);
            // The same remember rule applies to callback2, keyed on its bits reading 0x20, and it
            // rebuilds BackToHomeAction.
            final boolean callback2Changed = (dirtyAll & 0x70) == 0x20;
            Object service2 = composer.rememberedValue();
            if (callback2Changed || service2 == Composer.Companion.getEmpty()) {
                service2 = new BackToHomeAction(callback2);
                composer.updateRememberedValue(service2);
            }
            final Callback backToHome = (Callback) service2;
            composer.onPostMessage();
            final ActionItem actionItem2 = new ActionItem(string2, backToHome);
            // Locale.ROOT keeps the upper-casing the same whatever the device language is.
            final String upperCase = ResourcesLookup.resolveResources(composer).getString(it.prima.R.string.claims_form_dossier_not_submitted_error_title).toUpperCase(Locale.ROOT);
            NameChecks.checkExpression(upperCase, "");
            ErrorScreenContent.ErrorContent(it.prima.R.drawable.background_close_thumb_down, actionItem, actionItem2, upperCase, true, null, description, null, null, null, null, composer, 24576, 0, 1952);
        }
        // Only a non-null scope gets an update, and that update carries the original changed value
        // rather than the computed dirtyAll.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorScreenUpdate(callback, callback2, changed));
        }
    }
}
