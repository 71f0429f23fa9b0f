/*
 * Declares a lifecycle owner that also exposes a back-press dispatcher, so callers can register
 * back handling bound to its lifecycle.
 */
package common;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressedOwner extends LifecycleOwner {
  OnBackPressedDispatcher getOnBackPressedDispatcher();
}
