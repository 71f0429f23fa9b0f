/*
 * StringBase wrapper that rejects a null string before passing it up.
 */
package o;

public final class StringNode extends StringBase {
    public StringNode(String str) {
        super(checked(str));
    }

    private static String checked(String str) {
        ParameterChecks.checkNotNull(str, "");
        return str;
    }
}
