/*
 * Returns the input string unchanged as the transformed text.
 */
package app;

public class PlainTextTransformer implements TextTransformer {
    @Override
    public final CharSequence transform(String str) {
        return str;
    }
}
