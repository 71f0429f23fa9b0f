/*
 * Exposes the progress, touch position and swipe edge of a platform BackEvent through plain
 * accessor methods, one for each property.
 */
package o

import android.window.BackEvent

object Api34Impl {

    fun progress(backEvent: BackEvent): Float {
        return backEvent.progress
    }

    fun touchX(backEvent: BackEvent): Float {
        return backEvent.touchX
    }

    fun touchY(backEvent: BackEvent): Float {
        return backEvent.touchY
    }

    fun swipeEdge(backEvent: BackEvent): Int {
        return backEvent.swipeEdge
    }
}
