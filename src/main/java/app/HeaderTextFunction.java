/*
 * Maps a HeaderEntry to its text, as a UnaryFunction; a null argument fails the not-null check.
 */
package app;

public final class HeaderTextFunction implements UnaryFunction {
    @Override // app.UnaryFunction
    public final Object invoke(Object obj) {
        HeaderEntry headerEntry = (HeaderEntry) obj;
        Checks.checkNotNullParameter(headerEntry, "");
        return (CharSequence) headerEntry.text;
    }
}
