/*
 * Supplies a lazy initializer that builds a new progress-style loading dialog for the given
 * context on each call.
 */
package it.prima.ui.widget

import android.content.Context
import android.app.ProgressDialog as LoadingDialog

internal class BottomSheetFactory(private val context: Context) :
    () -> LoadingDialog {

    override fun invoke(): LoadingDialog = createBottomSheet()

    private fun createBottomSheet(): LoadingDialog = LoadingDialog(context)
}
