package app;

import android.view.View;

/**
 * Called with a view and its insets. Returns the resulting insets.
 */
public interface ViewInsetsListener {
   WindowInsetsValue onApplyInsets(View view, WindowInsetsValue insets);
}
