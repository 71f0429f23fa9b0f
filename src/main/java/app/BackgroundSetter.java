/*
 * Callback that takes a Drawable and sets it as the background of the View given at construction.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class BackgroundSetter implements Function1 {
    private View view;

    public BackgroundSetter(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        // A null drawable fails here, before the view is touched.
        Intrinsics.checkNotNull(drawable, "");
        this.view.setBackground(drawable);
        return Unit.INSTANCE;
    }
}
