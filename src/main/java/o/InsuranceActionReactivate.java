/*
 * Adds spans to a text builder at the first occurrence of a substring. One method records a plain
 * style span; the other records a link span whose listener wraps the given callback. Both search
 * the builder's current text from index 0 with getInterfaceCount.onActivityResized and do nothing
 * when the search returns -1.
 */
package o;

public final class InsuranceActionReactivate {
    // Styles the first occurrence of s in the builder's text, if there is one
    public static final void ICustomTabsCallback(DynamicVarLongValidatorCompanion.extraCallbackWithResult builder, HeapInterfaceCompanion style, String s) {
        getGroupOfPlatformPermission.extraCallback(builder, "");
        getGroupOfPlatformPermission.extraCallback(style, "");
        getGroupOfPlatformPermission.extraCallback(s, "");
        int start = getInterfaceCount.onActivityResized((CharSequence) builder.onActivityResized().toString(), s, 0, false, 6);
        if (start == -1) {
            return;
        }
        // The span runs from start to start plus s.length(). For text "Pay now" and s "now", start
        // is 4 and the end is 7.
        int i = start + s.length();
        // Style spans go into the builder's ICustomTabsCallback list, while link spans go into its
        // onActivityLayout list.
        builder.ICustomTabsCallback.add(new DynamicVarLongValidatorCompanion.extraCallbackWithResult.extraCallback(style, start, i, null, 8, null));
    }


    // Makes the first occurrence of s in the builder's text clickable, if there is one
    public static final void onActivityLayout(DynamicVarLongValidatorCompanion.extraCallbackWithResult builder, HeapInterfaceCompanion style, String s, getCreatedMillis<getGlEsVersion> onClick) {
        getGroupOfPlatformPermission.extraCallback(builder, "");
        getGroupOfPlatformPermission.extraCallback(style, "");
        getGroupOfPlatformPermission.extraCallback(s, "");
        getGroupOfPlatformPermission.extraCallback(onClick, "");
        int start = getInterfaceCount.onActivityResized((CharSequence) builder.onActivityResized().toString(), s, 0, false, 6);
        if (start == -1) {
            return;
        }
        int i = start + s.length();
        // Only the given style is supplied to the link's styles; the other arguments are null.
        getSessionId styles = new getSessionId(style, null, null, null, 14, null);
        getSuspensionReason listener = new getSuspensionReason(onClick);
        // The link pairs those styles with a listener wrapping onClick, so clicks on the span
        // reach that callback.
        getLoggerlibrary_release.extraCallback link = new getLoggerlibrary_release.extraCallback("", styles, listener);
        builder.onActivityLayout.add(new DynamicVarLongValidatorCompanion.extraCallbackWithResult.extraCallback(link, start, i, null, 8, null));
    }

}
