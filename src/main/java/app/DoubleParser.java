/*
 * Parses text to a Double, returning null instead of throwing when the text fails the whole-string
 * NumberSyntax pattern or Double.parseDouble throws NumberFormatException.
 */
package app;

public class DoubleParser extends TextFunctionsBase {
    public static final Double toDoubleOrNull(String s) {
        NullChecks.checkNotNull(s, "");
        try {
            NumberSyntax syntax = NumberSyntaxHolder.INSTANCE;
            CharSequence charSequence = s;
            NullChecks.checkNotNull(charSequence, "");
            if (!syntax.pattern.matcher(charSequence).matches()) {
                return null;
            }
            return Double.valueOf(Double.parseDouble(s));
        } catch (NumberFormatException unused) {
            return null;
        }
    }
}
