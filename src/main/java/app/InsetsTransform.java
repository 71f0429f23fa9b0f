/*
 * Function that maps one set of window insets to another.
 */
package app;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsTransform {
   WindowInsetsCompat apply(WindowInsetsCompat insets);
}
