/*
 * Wraps a text provider for a ViewGroup. Depending on useOverride, it either substitutes a fixed
 * override text or suppresses text equal to it.
 */
package com.solraren.android.sdk;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;

public final class OverrideTextFunction implements Function1<ViewGroup, String> {
    public final boolean useOverride;
    public final String overrideText;
    public final Function1<ViewGroup, String> textProvider;

    public OverrideTextFunction(boolean useOverride, String overrideText, Function1<ViewGroup, String> textProvider) {
        this.useOverride = useOverride;
        this.overrideText = overrideText;
        this.textProvider = textProvider;
    }

    @Override
    public final String invoke(ViewGroup viewGroup) {
        String providedText = this.textProvider.invoke(viewGroup);
        boolean includeText = this.useOverride;
        // With useOverride true, a non-null overrideText replaces the provided text, and a null
        // one leaves it as is. Otherwise, text equal to overrideText becomes null: with
        // overrideText "***", "***" returns null and "abc" returns "abc".
        if (includeText) {
            if (this.overrideText != null) {
                providedText = this.overrideText;
            }
        } else if (providedText.equals(this.overrideText)) {
            providedText = null;
        }
        return providedText;
    }
}
