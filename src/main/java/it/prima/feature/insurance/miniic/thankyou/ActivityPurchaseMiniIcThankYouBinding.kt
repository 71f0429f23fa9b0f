/*
 * Holds the thank-you screen's root ScrollView, its back-to-home button and its description. The
 * constructor is public and takes views that are already found, so no lookup happens here.
 */
package it.prima.feature.insurance.miniic.thankyou

import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The views of layout/activity_purchase_mini_ic_thank_you.xml. */
class ActivityPurchaseMiniIcThankYouBinding(
    private val rootView: ScrollView,
    val backToHomeButton: Button,
    val description: TextView,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView
}
