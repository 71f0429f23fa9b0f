/*
 * Checks a pointer's raw coordinates and returns true only when both getRawX and getRawY are
 * neither infinite nor NaN.
 */
package o

import android.view.MotionEvent

object MotionEventValidator {

    fun isFinitePointer(event: MotionEvent, pointerIndex: Int): Boolean {
        val pointerX = event.getRawX(pointerIndex)
        if (!pointerX.isInfinite() && !pointerX.isNaN()) {
            val pointerY = event.getRawY(pointerIndex)
            if (!pointerY.isInfinite() && !pointerY.isNaN()) {
                return true
            }
        }
        return false
    }
}
