/*
 * Appends a single value to an Appendable, choosing its text form by type.
 */
package o;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

public class ValueAppender
{
    public static final <T> void appendValue(final Appendable appendable, final T t, final Function1<? super T, ? extends CharSequence> transform) throws IOException {
        // A supplied transform takes priority over every type check. Otherwise null appends the
        // text "null", a Character appends one char, and other objects use String.valueOf.
        if (transform != null) {
            appendable.append((CharSequence)transform.invoke(t));
        }
        else if (t == null || t instanceof CharSequence) {
            appendable.append((CharSequence)t);
        }
        else if (t instanceof Character) {
            appendable.append(((Character)t).charValue());
        }
        else {
            appendable.append((CharSequence)String.valueOf(t));
        }
    }
}
