/*
 * Static pass-throughs to Android input-method, translation, locale and autofill APIs. Each one
 * creates an object or reads or sets one value with no logic of its own, and init does nothing.
 */
package o;

public final class PlatformFactory {
    public static void init() {
    }

    public static android.view.inputmethod.EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new android.view.inputmethod.EditorBoundsInfo.Builder();
    }

    public static android.view.translation.ViewTranslationRequest.Builder newViewTranslationRequestBuilder(android.view.autofill.AutofillId autofillId, long virtualChildId) {
        return new android.view.translation.ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void setHintLocales(android.view.inputmethod.EditorInfo editorInfo, android.os.LocaleList localeList) {
        // Assigns the public field directly, so the call fails at run time on a platform release
        // that lacks this field.
        editorInfo.hintLocales = localeList;
    }

    public static android.os.LocaleList newLocaleList(java.util.Locale[] localeArr) {
        return new android.os.LocaleList(localeArr);
    }

    public static android.view.autofill.AutofillId getAutofillId(androidx.compose.ui.platform.AndroidComposeView androidComposeView) {
        return androidComposeView.getAutofillId();
    }
}
