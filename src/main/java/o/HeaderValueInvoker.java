/*
 * Function that maps an Apollo GraphQL Error to its message text after checking the argument is
 * non-null; any other argument type fails the cast.
 */
package o;

import com.apollographql.apollo3.api.Error;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderValueInvoker implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Error error = (Error) obj;
        Intrinsics.checkNotNullParameter(error, "");
        return (CharSequence) error.getMessage();
    }
}
