package o;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
  public static final void hideKeyboard(View receiver) {
    // The view and its context must be non-null.
    Checks.requireNonNull(receiver, "");
    Context context = receiver.getContext();
    Checks.requireNonNullValue(context, "");
    InputMethodManager inputMethodManager = ThreadExecutor.getSystemService(context, InputMethodManager.class);
    // If the input method service is unavailable, nothing happens.
    if (inputMethodManager != null) {
      inputMethodManager.hideSoftInputFromWindow(receiver.getWindowToken(), 0);
    }
  }
}
