/*
 * Inflates the fast quote layout and finds its views by id at once, so each property is set once
 * when the binding is built. The private constructor leaves inflate as the only way to get a
 * binding.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import it.prima.R
import it.prima.feature.welralin.StepsIndicator

/** The fast quote's views (activity_welra_lin.xml): the bar, the steps' progress, the shown step and its buttons. */
class ActivityWelraLinBinding private constructor(private val rootView: View) : ViewBinding {
    val rootLayout: View = rootView
    /**
     * Each lookup throws IllegalArgumentException when its id is missing, so an incomplete layout
     * fails at inflate rather than on first use.
     */
    val appBarLayout: AppBarLayout = ViewCompat.requireViewById<AppBarLayout>(rootView, R.id.appBarLayout)
    val toolbar: Toolbar = ViewCompat.requireViewById<Toolbar>(rootView, R.id.toolbar)
    val stepsIndicatorView: StepsIndicator = ViewCompat.requireViewById<StepsIndicator>(rootView, R.id.stepsIndicatorView)
    val backButton: Button = ViewCompat.requireViewById<Button>(rootView, R.id.backButton)
    val proceedButton: Button = ViewCompat.requireViewById<Button>(rootView, R.id.proceedButton)

    override fun getRoot() = rootView

    companion object {
        /**
         * With a null parent, the root's layout_ attributes are not applied and the view is not
         * attached to anything.
         */
        fun inflate(inflater: LayoutInflater) = ActivityWelraLinBinding(inflater.inflate(R.layout.activity_welra_lin, null, false))
    }
}
