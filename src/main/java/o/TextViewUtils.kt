package o

import android.graphics.drawable.Drawable
import android.widget.TextView

object TextViewUtils {
    /** Puts [drawable] at the start of [textView]'s text, at its own size. */
    fun setLeftDrawable(textView: TextView, drawable: Drawable?) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }
}
