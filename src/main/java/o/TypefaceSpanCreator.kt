package o

import android.graphics.Typeface
import android.text.style.TypefaceSpan

object TypefaceSpanCreator {
    /**
     * Wraps a Typeface in a new TypefaceSpan; this constructor exists from Android API level 28.
     */
    fun createTypefaceSpan(typeface: Typeface): TypefaceSpan = TypefaceSpan(typeface)
}
