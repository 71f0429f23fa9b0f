/*
 * Function1 that casts its argument to an Apollo Error and returns the error's message as a
 * CharSequence.
 */
package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;

public final class HeaderTitleMapper implements Function1 {
    @Override
    public final Object invoke(Object o1) {
        Error error = (Error) o1;
        return (CharSequence) error.getMessage();
    }
}
