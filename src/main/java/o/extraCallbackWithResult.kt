package o

import android.window.BackEvent

/**
 * BackEvent exists only on API 34 and later, so callers must check the SDK level first.
 */
object extraCallbackWithResult {

    fun ay_(backEvent: BackEvent): Float {
        return backEvent.progress
    }

    fun aA_(backEvent: BackEvent): Float {
        return backEvent.touchX
    }

    fun aB_(backEvent: BackEvent): Float {
        return backEvent.touchY
    }

    fun az_(backEvent: BackEvent): Int {
        return backEvent.swipeEdge
    }
}
