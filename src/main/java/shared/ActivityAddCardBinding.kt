/*
 * Holds every view of the add-card screen. It is built from views that were already found and
 * passed in, not by inflating a layout itself. Its root and rootLayout are separate arguments, so
 * they may be different views.
 */
package shared

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import it.prima.ui.widget.TextField

/** The views of the add-card screen (layout activity_add_card). */
class ActivityAddCardBinding(
    private val root: ConstraintLayout,
    val bottomInfoView: ConstraintLayout,
    val creditCardNumberTextField: TextField,
    val cvvImageView: ImageView,
    val cvvTextField: TextField,
    val dividerLabelView: TextView,
    val expirationDateTextField: TextField,
    val maestroPreviewView: ImageView,
    val mastercardPreviewView: ImageView,
    val postepayPreviewView: ImageView,
    val rootLayout: ConstraintLayout,
    val saveCardButton: Button,
    val scanCardButton: MaterialButton,
    val scrollView: NestedScrollView,
    val securePaymentView: ImageView,
    val toolbar: Toolbar,
    val visaPreviewView: ImageView,
) : ViewBinding {
    /**
     * Returns the private root argument, not rootLayout.
     */
    override fun getRoot(): View = root
}
