/*
 * Shared function that prefixes a label with "(raw) ", so "abc" becomes "(raw) abc"; a null label
 * fails the not-null check.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

class RawLabelFormatter implements Function1 {
    public static final RawLabelFormatter INSTANCE;

    public RawLabelFormatter() {
    }

    @Override
    public Object invoke(Object text) {
        String label = (String) text;
        Intrinsics.checkNotNull(label, "");
        return (CharSequence) new StringBuilder("(raw) ").append(label).toString();
    }

    static {
        RawLabelFormatter formatter = new RawLabelFormatter();
        INSTANCE = formatter;
    }
}
