package o

import android.view.View
import android.view.ViewGroup

// Gives the children of a view group, or null for any other view
internal object ChildViewIterable : (View) -> Iterator<View>? {
    override fun invoke(view: View): Iterator<View>? {
        // Only view groups have children. Other views end the descent here.
        val viewGroup = view as? ViewGroup
        return if (viewGroup != null) ViewGroupChildren.ChildViewSequence(viewGroup).iterator() else null
    }
}
