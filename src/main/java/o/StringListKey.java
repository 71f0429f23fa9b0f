/*
 * Pairs a required name, passed to the base expression, with a required list of string values.
 */
package o;

import java.util.List;

public final class StringListKey
        extends NamedExpression {
    private final List<String> values;

    public StringListKey(String s, List<String> list) {
        super(s, null);
        Checks.checkNotNullParameter(
                s, "");
        Checks.checkNotNullParameter(
                list, "");
        values = list;
    }
}
