/*
 * Callback that receives a view with its insets and returns the insets that result.
 */
package app;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface ViewInsetsListener {
   WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
