/*
 * Singleton predicate over views: it casts its argument to View, rejects null, and returns a
 * Boolean saying whether ExtensionsKt.isDerivedInstanceOf treats the view as derived from
 * AppBarLayout.
 */
package com.solraren.android.sdk;

import android.view.View;

import com.solraren.android.core.utils.ExtensionsKt;

import runtime.LambdaBase;
import runtime.RuntimeChecks;
import runtime.UnaryFunction;

public final class AppBarLayoutMatcher extends LambdaBase implements UnaryFunction {
    public static final AppBarLayoutMatcher INSTANCE = new AppBarLayoutMatcher();

    public AppBarLayoutMatcher() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        RuntimeChecks.checkParameterNotNull(view, "");
        return Boolean.valueOf(ExtensionsKt.isDerivedInstanceOf(view, "AppBarLayout"));
    }
}
