package o

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The views of the documents' choice of a save (layout activity_pick_save_documents), which
 * PickSaveDocumentsActivity looks up; contentLayout is the root itself.
 */
class ActivityPickSaveDocumentsBinding(
    private val rootView: ConstraintLayout,
    val documentsRecyclerView: RecyclerView,
    val contentLayout: ConstraintLayout,
    val sendButton: Button,
    val shadowView: View,
    val snackbarAnchor: View,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
