/*
 * Kotlin Function1 singleton predicate over Class objects that returns a boxed Boolean.
 * Class.getSimpleName yields an empty name for anonymous classes, so those match.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

class SimpleNameMatcher implements Function1 {
    public static final SimpleNameMatcher INSTANCE = new SimpleNameMatcher();

    // True when the given class has an empty simple name.
    @Override
    public Object invoke(Object type) {
        // A non-Class argument throws ClassCastException here.
        String simpleName = ((Class) type).getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "");
        return ((CharSequence) simpleName).length() == 0;
    }

    public SimpleNameMatcher() {
    }
}
