package shared

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of layout activity_licenses; [contentLayout] is the root itself. */
class LicensesBinding(
    private val rootView: ConstraintLayout,
    val composeView: ComposeView,
    val contentLayout: ConstraintLayout,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
