/*
 * A shared three-argument function that ignores its arguments and returns Unit. ViewTracker starts
 * with it as onScroll, so scroll reports made before a real handler is set do nothing.
 */
package com.solraren.android.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewAction extends Lambda implements Function3 {
    public static final NoOpViewAction noOp;

    public NoOpViewAction() { super(3); }

    public final Object invoke(Object x, Object y, Object timestamp) {
        return Unit.INSTANCE;
    }

    static {
        noOp = new NoOpViewAction();
    }
}
