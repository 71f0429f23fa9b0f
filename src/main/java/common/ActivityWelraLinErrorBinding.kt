/*
 * Inflates the error layout and looks up its toolbar, title, subtitle and two buttons when the
 * instance is created. inflate is the only way to get one.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The fast quote's error screen views (activity_fast_quote_error.xml). */
class ActivityWelraLinErrorBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Property initializers run in declaration order inside the constructor. The first missing id,
     * starting with toolbar, throws IllegalArgumentException, and no binding is returned.
     */
    val toolbar: Toolbar = ViewCompat.requireViewById<Toolbar>(rootView, R.id.toolbar)
    val titleTextView: TextView = ViewCompat.requireViewById<TextView>(rootView, R.id.titleTextView)
    val subtitleTextView: TextView = ViewCompat.requireViewById<TextView>(rootView, R.id.subtitleTextView)
    val openWebsiteButton: Button = ViewCompat.requireViewById<Button>(rootView, R.id.openWebsiteButton)
    val goToHomeButton: Button = ViewCompat.requireViewById<Button>(rootView, R.id.goToHomeButton)

    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityWelraLinErrorBinding(inflater.inflate(R.layout.activity_fast_quote_error, null, false))
    }
}
