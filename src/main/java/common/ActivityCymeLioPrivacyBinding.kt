/*
 * Inflates the privacy screen's layout and exposes its toolbar and list; only inflate can build
 * one.
 */
package common

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The views of layout/activity_cyme_lio_privacy.xml that the privacy screen reaches. */
class ActivityCymeLioPrivacyBinding private constructor(
    private val rootView: View,
    val toolbar: Toolbar,
    val list: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityCymeLioPrivacyBinding {
            val view = inflater.inflate(R.layout.activity_cyme_lio_privacy, null, false)
            // requireViewById throws IllegalArgumentException for an absent id, so a layout
            // without toolbar or list fails here, at inflation.
            return ActivityCymeLioPrivacyBinding(view, view.requireViewById(R.id.toolbar), view.requireViewById(R.id.list))
        }
    }
}
