/*
 * Gathers the road assistance call-confirm dialog's views. inflate builds the layout and bind
 * casts its root to LinearLayout and fetches five children by id. The single-call button and the
 * multiple-call container are both bound, so the caller can choose which one to fill and show. The
 * container is a ComposeView whose content the caller sets.
 */
package it.prima.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import it.prima.R

/** The views of layout/dialog_road_assistance_call_confirm.xml that the screen reaches. */
class DialogRoadAssistanceCallConfirmBinding private constructor(
    private val rootView: LinearLayout,
    val closeButton: ImageView,
    val headerTextView: TextView,
    val vehicleTextView: TextView,
    val singleCallButton: Button,
    val multipleCallContainer: ComposeView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * With a null parent, the caller must hand getRoot() to the dialog as its content view.
         */
        fun inflate(inflater: LayoutInflater): DialogRoadAssistanceCallConfirmBinding = bind(inflater.inflate(R.layout.dialog_road_assistance_call_confirm, null, false))

        /**
         * The arguments are positional, so each id must match its constructor parameter's type. A
         * missing one makes requireViewById throw.
         */
        fun bind(view: View): DialogRoadAssistanceCallConfirmBinding = DialogRoadAssistanceCallConfirmBinding(
            view as LinearLayout,
            view.requireViewById(R.id.closeButton),
            view.requireViewById(R.id.headerTextView),
            view.requireViewById(R.id.vehicleTextView),
            view.requireViewById(R.id.singleCallButton),
            view.requireViewById(R.id.multipleCallContainer),
        )
    }
}
