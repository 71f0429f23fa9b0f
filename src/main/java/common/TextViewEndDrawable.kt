package common

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Sets the drawable at the end (right) of the text and keeps the others. */
fun TextView.setRightDrawable(drawable: Drawable?) = TextViewDrawables.setEnd(this, drawable)
