/*
 * Reads a drawable through the fragment's context, which requireContext demands, so call it only
 * while attached.
 */
package common

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Resources read through a fragment's context. */
object FragmentResources {
    fun getDrawable(fragment: Fragment, @DrawableRes id: Int): Drawable? =
        ContextCompat.getDrawable(fragment.requireContext(), id)
}
