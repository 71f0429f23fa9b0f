package o

import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The views of layout activity_home_insurance_documents, looked up by the activity itself. */
class HomeInsuranceDocumentsBinding(
    private val rootView: LinearLayout,
    val documentsRecyclerView: RecyclerView,
    val contentLayout: LinearLayout,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot() = rootView
}
