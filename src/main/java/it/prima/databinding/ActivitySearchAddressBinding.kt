/*
 * Gathers the address search screen's views. inflate builds the layout with no parent and bind
 * casts the root to LinearLayout and fetches six children by id. The two icons and the no-results
 * text are separate views, so the screen can show them apart from the list.
 */
package it.prima.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.widget.PrimaSearchView

/** The views of layout/activity_search_address.xml that the screen reaches. */
class ActivitySearchAddressBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val searchView: PrimaSearchView,
    val recyclerView: RecyclerView,
    val emptyQueryIcon: ImageView,
    val noResultsIcon: ImageView,
    val noResultsTextView: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * With a null parent and no attaching, the caller must put getRoot() on screen itself.
         */
        fun inflate(inflater: LayoutInflater): ActivitySearchAddressBinding = bind(inflater.inflate(R.layout.activity_search_address, null, false))

        /**
         * The ids must stay in constructor order, since each lookup's type comes from the
         * parameter it fills. A missing id throws, and a root that is not a LinearLayout fails the
         * cast before any lookup.
         */
        fun bind(view: View): ActivitySearchAddressBinding = ActivitySearchAddressBinding(
            view as LinearLayout,
            view.requireViewById(R.id.toolbar),
            view.requireViewById(R.id.searchView),
            view.requireViewById(R.id.recyclerView),
            view.requireViewById(R.id.emptyQueryIcon),
            view.requireViewById(R.id.noResultsIcon),
            view.requireViewById(R.id.noResultsTextView),
        )
    }
}
