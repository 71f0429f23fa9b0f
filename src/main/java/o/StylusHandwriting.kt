/*
 * Passes a view to the input method manager to begin stylus handwriting.
 */
package o

import android.view.View
import android.view.inputmethod.InputMethodManager

object StylusHandwriting {
  fun startHandwriting(inputMethodManager: InputMethodManager, view: View) {
    inputMethodManager.startStylusHandwriting(view)
  }
}
