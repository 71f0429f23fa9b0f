/*
 * Pairs a required name, passed to the base expression, with a required prefix string.
 */
package o;

public final class PrefixedString
        extends NamedExpression {

    final String prefix;

    public PrefixedString(String s, String s1) {
        super(s, null);
        Checks.checkNotNullParameter(
                s, "");
        Checks.checkNotNullParameter(
                s1, "");
        prefix = s1;
    }
}
