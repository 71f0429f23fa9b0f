package app;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class BackgroundSetter implements OneArgFunction {
    private View view;

    public BackgroundSetter(View view) {
        this.view = view;
    }

    /**
     * Replaces the view's background; a null drawable fails the check before the view is touched.
     */
    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        RuntimeChecks.checkNotNull(drawable, "");
        this.view.setBackground(drawable);
        return NoResult.INSTANCE;
    }
}
