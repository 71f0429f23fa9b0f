/*
 * Shows the claims_form_dynamics_dialog layout as a bottom sheet. It inflates with attachToRoot
 * false because the fragment adds the returned view itself.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.prima.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class DynamicsDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.claims_form_dynamics_dialog, container, false)
}
