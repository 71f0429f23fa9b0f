/*
 * Holds the monthly payment explanation's views as the constructor receives them: a header and
 * image, three text blocks (the second and third with titles), two dividers, a barrier, the scroll
 * view and the toolbar.
 */
package common

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of the monthly payment explanation (layout activity_monthly_info), in MonthlyInfoActivity's order. */
class ActivityMonthlyInfoBinding(
    private val rootView: ConstraintLayout,
    val barrierBlock1: Barrier,
    val block2TextView: TextView,
    val block2TitleTextView: TextView,
    val block3TextView: TextView,
    val block3TitleTextView: TextView,
    val divider1: View,
    val divider2: View,
    val headerTextView: TextView,
    val imageView: ImageView,
    val monthlyInfoBlock1: TextView,
    val constraintLayout: ConstraintLayout,
    val scrollView: ScrollView,
    val titleTextView: TextView,
    val toolbar: Toolbar,
) : ViewBinding {
    /**
     * The root is rootView, the first argument, and is independent of the constraintLayout field.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
