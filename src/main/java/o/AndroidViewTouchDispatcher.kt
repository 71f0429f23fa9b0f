/*
 * Adapts an Android MotionEvent to the wrapped AndroidViewHolder as a one-argument function that
 * returns whether the holder handled the event. invoke only forwards to dispatchMotionEvent, which
 * chooses the dispatch path from the masked action.
 */
package o

import android.view.MotionEvent
import androidx.compose.ui.viewinterop.AndroidViewHolder
import kotlin.jvm.internal.Lambda

class AndroidViewTouchDispatcher(private val holder: AndroidViewHolder) : Lambda<Boolean>(1), Function1<MotionEvent, Boolean> {
    override fun invoke(motionEvent: MotionEvent): Boolean {
        return dispatchMotionEvent(motionEvent)
    }

    fun dispatchMotionEvent(event: MotionEvent): Boolean {
        // Pointer actions go through touch dispatch, everything else as a generic motion event.
        return when (event.actionMasked) {
            // Hover and scroll actions are not in this list, so they take the else branch.
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE,
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP,
            -> holder.dispatchTouchEvent(event)
            else -> holder.dispatchGenericMotionEvent(event)
        }
    }
}
