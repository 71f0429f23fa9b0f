package common

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import it.prima.ui.widget.DatePickerField

/** View binding of layout activity_reactivation; ReactivationActivity looks its views up. */
class ReactivationBinding(
    private val rootView: CoordinatorLayout,
    val divider1: View,
    val divider2: View,
    val divider3: View,
    val divider4: View,
    val divider5: View,
    val header: TextView,
    val newExpirationDateTextView: TextView,
    val paragraph1: TextView,
    val paragraph2: TextView,
    val paragraph3: TextView,
    val paragraph4: TextView,
    val paragraph5: TextView,
    val reactivateButton: Button,
    val reactivationDateField: DatePickerField,
    val reactivationDateLabel: TextView,
    val coordinator: CoordinatorLayout,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
