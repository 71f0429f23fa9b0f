/*
 * The error and success pages share the same parts: a layout, scroll view, illustration, title,
 * shadow view, bottom area and back-to-home button, with a retry button on the error page only.
 * The progress page has a title, a description and a progress bar. All of these come from the
 * constructor, after the root, in alphabetical order of their names.
 */
package common

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of the documents upload screen (layout activity_upload_documents): its progress, error and
 * success pages in one ViewAnimator. UploadDocumentsActivity looks them up.
 */
class ActivityUploadDocumentsBinding(
    private val rootView: ViewAnimator,
    val errorBackToHomeButton: Button,
    val errorBottomLayout: ConstraintLayout,
    val errorIllustration: ImageView,
    val errorLayout: ConstraintLayout,
    val errorRetry: Button,
    val errorScrollView: ScrollView,
    val errorShadowView: View,
    val errorTitle: TextView,
    val progress: ProgressBar,
    val progressDescription: TextView,
    val progressLayout: ConstraintLayout,
    val progressTitle: TextView,
    val successBackToHomeButton: Button,
    val successBottomLayout: LinearLayout,
    val successIllustration: ImageView,
    val successLayout: ConstraintLayout,
    val successScrollView: ScrollView,
    val successShadowView: View,
    val successTitle: TextView,
    val toolbar: Toolbar,
    val viewAnimator: ViewAnimator,
) : ViewBinding {
    /**
     * The root is the ViewAnimator passed first, separate from the viewAnimator field, and is
     * returned as a plain View.
     */
    override fun getRoot(): View = rootView
}
