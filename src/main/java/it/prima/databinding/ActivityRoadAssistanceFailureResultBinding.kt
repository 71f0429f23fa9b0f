/*
 * Holds the road assistance failure result screen's views. The caller passes in every view,
 * because the class has no inflate or bind of its own.
 */
package it.prima.databinding

import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** The views of the result screen's layout; the activity looks each one up. */
class ActivityRoadAssistanceFailureResultBinding(
    private val rootView: ScrollView,
    val callButton: MaterialButton,
    val failureResultContainer: ConstraintLayout,
    val goToHomeButton: Button,
    val imageView: ImageView,
    val scrollView: ScrollView,
    val subtitleTextView: TextView,
    val titleTextView: TextView,
) : ViewBinding {
    /**
     * Returns the first constructor argument, and the caller decides whether that is the same
     * ScrollView as scrollView.
     */
    override fun getRoot(): ScrollView = rootView
}
