/*
 * Inflates the session-expired error layout and exposes its back-to-home button and scroll view.
 * bind can also wrap a view of that layout that is already inflated.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The views of layout/activity_session_expired_error.xml that the screen reaches. */
class ActivitySessionExpiredErrorBinding private constructor(
    private val rootView: LinearLayout,
    val backToHomeButton: Button,
    val scrollView: ScrollView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySessionExpiredErrorBinding = bind(inflater.inflate(R.layout.activity_session_expired_error, null, false))

        /**
         * The view must be a LinearLayout and contain both ids. Otherwise the cast or
         * requireViewById throws before any binding exists.
         */
        fun bind(view: View): ActivitySessionExpiredErrorBinding =
            ActivitySessionExpiredErrorBinding(view as LinearLayout, view.requireViewById(R.id.backToHomeButton), view.requireViewById(R.id.scrollView))
    }
}
