/*
 * Holds the road assistance success result screen's views. The caller supplies every view, because
 * the class has no inflate or bind.
 */
package it.prima.databinding

import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of the result screen's layout; the activity looks each one up. */
class ActivityRoadAssistanceSuccessResultBinding(
    private val rootView: ScrollView,
    val goToHomeButton: Button,
    val imageView: ImageView,
    val scrollView: ScrollView,
    val subtitleTextView: TextView,
    val successResultContainer: ConstraintLayout,
    val titleTextView: TextView,
    val trackTowTruckButton: Button,
) : ViewBinding {
    /**
     * Returns the first constructor argument, which need not be the same object as scrollView.
     */
    override fun getRoot(): ScrollView = rootView
}
