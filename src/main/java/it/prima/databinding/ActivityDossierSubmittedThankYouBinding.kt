/*
 * Holds the views of the dossier-submitted thank-you layout. inflate builds the tree with no
 * parent and hands it to bind, which casts the root to LinearLayout and looks up the two children
 * by id.
 */
package it.prima.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The views of layout/activity_dossier_submitted_thank_you.xml that the screen reaches. */
class ActivityDossierSubmittedThankYouBinding private constructor(
    private val rootView: LinearLayout,
    val backToHomeButton: Button,
    val scrollView: ScrollView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * With a null parent and no attaching, the caller must put getRoot() on screen itself, for
         * example with setContentView.
         */
        fun inflate(inflater: LayoutInflater): ActivityDossierSubmittedThankYouBinding = bind(inflater.inflate(R.layout.activity_dossier_submitted_thank_you, null, false))

        /**
         * requireViewById throws when an id is missing, and the cast throws ClassCastException
         * when the layout's root is not a LinearLayout.
         */
        fun bind(view: View): ActivityDossierSubmittedThankYouBinding =
            ActivityDossierSubmittedThankYouBinding(view as LinearLayout, view.requireViewById(R.id.backToHomeButton), view.requireViewById(R.id.scrollView))
    }
}
