/*
 * Label function for Rects: it rejects a null argument and returns the same constant string for
 * every rect. The Compose resolver passes it when building node trees.
 */
package com.solraren.android.sdk;

import android.graphics.Rect;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RectLabelFunction extends Lambda implements Function1 {
    public static final RectLabelFunction INSTANCE = new RectLabelFunction();

    public RectLabelFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Rect) obj, "");
        return "";
    }
}
