/*
 * A bottom-sheet dialog fragment that applies the app's sheet theme and attaches an extra sheet
 * callback to each dialog it creates.
 */
package o

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.prima.R

open class SheetDialogFragment : BottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.AppTheme_BottomSheetDialogTheme

    override fun onCreateDialog(b: Bundle?): Dialog = super.onCreateDialog(b).apply {
        // The cast holds because the superclass builds a BottomSheetDialog.
        val b = this as BottomSheetDialog

        b.behavior.apply {
            this.addBottomSheetCallback(BottomSheetBehaviorBottomSheetCallback())
        }
    }
}
