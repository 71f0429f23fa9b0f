/*
 * Holds the mini IC purchase screen's views: the vehicle and expiration texts, the card and its
 * description, the proposal document and details buttons, the payment group with the purchase
 * button, the saved-purchase texts, the progress bar and the back-to-home button. After the root,
 * the parameters follow the alphabetical order of their names. Many of them share a type
 * (TextView, Group, View), so a swapped pair still compiles.
 */
package common

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/** The views of layout/activity_purchase_mini_ic.xml. */
class ActivityPurchaseMiniIcBinding(
    private val rootView: ConstraintLayout,
    val backToHomeButton: Button,
    val card: CardView,
    val cardDescription: TextView,
    val defaultMiniIcTopGroup: Group,
    val descriptionTextView: TextView,
    val detailsTextView: TextView,
    val divider1: View,
    val divider2: View,
    val divider3: View,
    val divider4: View,
    val expirationDateTextView: TextView,
    val header: TextView,
    val icHeader: TextView,
    val icon: ImageView,
    val miniICProposalDocumentButton: TextView,
    val paymentGroup: Group,
    val progress: ProgressBar,
    val purchaseMiniICButton: Button,
    val rootLayout: ConstraintLayout,
    val savePurchasedDescription: TextView,
    val savePurchasedTitle: TextView,
    val scrollView: ScrollView,
    val showDetailsButton: TextView,
    val toolbar: Toolbar,
    val vehicleNameTextView: TextView,
) : ViewBinding {
    /**
     * The root is rootView, the first argument, not the rootLayout field further down.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
