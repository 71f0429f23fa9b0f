package o

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/** The views of quotation_guarantee_continuity_dialog_choice that the continuity dialog uses. */
internal class ContinuityDialogBinding(
    val root: NestedScrollView,
    val btnDependenciesBack: Button,
    val btnExclusionBack: Button,
    val btnExclusionConfirm: Button,
    val btnRequestProceed: Button,
    val dependenciesGroup: View,
    val exclusionGroup: View,
    val firstBodyView: TextView,
    val requestGroup: View,
    val requestSelectionsRecyclerView: RecyclerView,
    val secondBodyView: TextView,
    val titleView: TextView,
)
