/*
 * Asks for window insets to be applied again for the held activity whenever the watched view gains
 * or loses focus; the focus value itself is ignored.
 */
package app;

import android.app.Activity;
import android.view.View;

public final class FocusInsetsListener implements View.OnFocusChangeListener {
    private Activity activity;

    public FocusInsetsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        WindowInsetsHelperKt.requestInsets(activity);
    }
}
