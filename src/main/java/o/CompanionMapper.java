/*
 * A java.util.function.Function that casts its argument to isGooglePlayServicesUid and returns
 * StaticResourceKtDslCompanion.access$700 of it. andThen and compose reuse the default
 * implementations in Function$_CC.
 */
package o;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CompanionMapper implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not an isGooglePlayServicesUid makes this cast throw
        // ClassCastException.
        return StaticResourceKtDslCompanion.access$700((isGooglePlayServicesUid) obj);
    }
}
