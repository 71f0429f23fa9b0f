/*
 * Holds typed references to the quote loading layout's views, built only through inflate, which
 * inflates the layout with no parent and looks up each view by id.
 */
package it.prima.feature.substitution.impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import it.prima.R
import it.prima.ui.widget.ErrorView

/** The views of layout/activity_substitution_quote_loading.xml that the quote's loading screen reaches. */
class ActivitySubstitutionQuoteLoadingBinding private constructor(
    private val rootView: ViewGroup,
    val toolbar: Toolbar,
    val loadingView: View,
    val errorContainer: View,
    val errorView: ErrorView,
) : ViewBinding {
    override fun getRoot(): ViewGroup = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySubstitutionQuoteLoadingBinding {
            // The cast requires the layout's root to be a ViewGroup; without a parent the inflater
            // gives the root no layout params.
            val view = inflater.inflate(R.layout.activity_substitution_quote_loading, null, false) as ViewGroup
            // Each requireViewById throws IllegalArgumentException when its id is absent.
            return ActivitySubstitutionQuoteLoadingBinding(
                view,
                view.requireViewById(R.id.toolbar),
                view.requireViewById(R.id.loadingView),
                view.requireViewById(R.id.errorContainer),
                view.requireViewById(R.id.errorView),
            )
        }
    }
}
