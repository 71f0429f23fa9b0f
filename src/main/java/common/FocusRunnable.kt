package common

import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/** Opens the keyboard on [view] once it holds the focus. */
class FocusRunnable(private val view: View) : Runnable {
    override fun run() {
        view.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

object ViewFocus {
    /** Waits for the window to gain the focus, then opens the keyboard on [view] once. */
    class WindowFocusListener(private val view: View) : ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            if (!hasFocus) return
            if (view.isFocused) view.post(FocusRunnable(view))
            view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
        }
    }
}
