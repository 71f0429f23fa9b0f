/*
 * Fragment whose view is inflated from the natural-events other-details dialog layout, with no
 * behaviour beyond BaseFragment.
 */
package o

import common.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.prima.R

class NaturalEventsDialogFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?{
        // Passing false leaves adding the view to container to the fragment manager.
        return inflater.inflate(R.layout.claims_form_natural_events_description_other_details_dialog,container,false)
    }
}
