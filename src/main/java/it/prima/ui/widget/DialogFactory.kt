/*
 * Builds an alert dialog showing a dropdown field's list view, for use as that field's lazy
 * initializer.
 */
package it.prima.ui.widget

import android.content.Context
import androidx.appcompat.app.AlertDialog

internal class DialogFactory(
    private val context: Context,
    private val field: DropdownField
) : () -> AlertDialog {

    override fun invoke(): AlertDialog = createDialog()

    private fun createDialog(): AlertDialog = with(AlertDialog.Builder(context)) {
        val view = field.recyclerView
        setView(view)
        // The listener is read at each show, so one set after creation still fires; a null
        // listener is skipped.
        create().also { dialog -> dialog.setOnShowListener { notifyShown(field) } }
    }

    companion object {

        fun notifyShown(field: DropdownField) {
            field.onDropdownShownListener?.onShown()
        }
    }
}
