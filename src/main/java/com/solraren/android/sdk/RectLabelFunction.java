package com.solraren.android.sdk;

import android.graphics.Rect;

import runtime.LambdaBase;
import runtime.RuntimeChecks;
import runtime.UnaryFunction;

/**
 * Label provider for processComposeTree. Every rectangle gets an empty label.
 */
public final class RectLabelFunction extends LambdaBase implements UnaryFunction {
    public static final RectLabelFunction INSTANCE = new RectLabelFunction();

    public RectLabelFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast rejects any argument that is not a Rect.
        RuntimeChecks.checkParameterNotNull((Rect) obj, "");
        return "";
    }
}
