/*
 * Hides the soft keyboard from the window of the given view, and does nothing when no
 * InputMethodManager service is available from the view's context.
 */
package o;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
  public static final void hideKeyboard(View receiver) {
    Intrinsics.checkNotNullParameter(receiver, "");
    Context context = receiver.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "");
    InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
    if (inputMethodManager != null) {
      // Passing 0 sets neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS, so the keyboard is hidden
      // however it was shown.
      inputMethodManager.hideSoftInputFromWindow(receiver.getWindowToken(), 0);
    }
  }
}
