/*
 * Replaces one compound drawable of a TextView and keeps the other three. Both setters read the
 * current relative drawables, whose array is ordered start, top, end, bottom.
 */
package common

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Sets one compound drawable of a TextView and keeps the others. */
object TextViewDrawables {
    fun setStart(view: TextView, drawable: Drawable?) {
        val current = view.compoundDrawablesRelative
        // Index 0 is replaced, so for right-to-left layouts the drawable goes to the right.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3])
    }

    fun setEnd(view: TextView, drawable: Drawable?) {
        val current = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(current[0], current[1], drawable, current[3])
    }
}
