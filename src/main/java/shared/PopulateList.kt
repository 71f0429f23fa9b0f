package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Shows one row per item in this container: the rows already there are bound again, missing ones
 * are inflated, rows left over are removed.
 */
fun <B : ViewBinding, T> ViewGroup.populateList(
    bind: (View) -> B,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    items: List<T>,
    bindItem: (B, T) -> Unit,
) {
    items.forEachIndexed { index, item ->
        val binding = if (index < childCount) {
            bind(getChildAt(index))
        } else {
            inflate(LayoutInflater.from(context), this, false).also { addView(it.root) }
        }
        bindItem(binding, item)
    }
    if (childCount > items.size) removeViews(items.size, childCount - items.size)
}
