/*
 * Builds, as a lazy initializer, a vertical list view that fills its parent's width and wraps its
 * rows' height.
 */
package it.prima.ui.widget

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewFactory(private val context: Context) : () -> RecyclerView {

    override fun invoke(): RecyclerView = createRecyclerView()

    private fun createRecyclerView(): RecyclerView = RecyclerView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A linear layout manager defaults to vertical orientation.
        layoutManager = LinearLayoutManager(context)
    }
}
