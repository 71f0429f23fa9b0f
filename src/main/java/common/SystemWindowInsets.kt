package common

import android.view.View
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import app.setMarginsFromActivity
import app.setPaddingFromActivity

/** The activity draws behind the system bars; the views that its screen names take the insets. */
fun FragmentActivity.applySystemWindowsInsetsToPadding() = WindowCompat.setDecorFitsSystemWindows(window, false)

/** [view]'s padding grows by the system bars' insets at the edges asked for. */
fun FragmentActivity.applySystemWindowsInsetsToPadding(view: View, top: Boolean, bottom: Boolean) = setPaddingFromActivity(view, top, bottom)

/** [view]'s margins grow by the system bars' insets at the edges asked for. */
fun FragmentActivity.applySystemWindowsInsetsToMargin(view: View, top: Boolean, bottom: Boolean) = setMarginsFromActivity(view, top, bottom)
