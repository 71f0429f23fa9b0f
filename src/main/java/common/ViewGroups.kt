package common

import android.view.ViewGroup
import androidx.core.view.children

/** Enables or disables each of this group's children, as the group itself is. */
fun ViewGroup.setChildrenEnabled(enabled: Boolean) {
    children.forEach { it.isEnabled = enabled }
}
