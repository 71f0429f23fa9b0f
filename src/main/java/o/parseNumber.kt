/*
 * Base fragment that inflates the layout returned by layoutId. Once its view exists, it shows or
 * hides a progress indicator in the child fragment manager whenever the view model's loading value
 * changes. Subclasses supply the layout and the view model. On resume it resets progressShown and
 * starts work with the view model, while the two final overrides either forward to the view model
 * or drop its job.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class parseNumber<ViewState> : onResponse(), getZone, putParcelableArrayListExtra.extraCallback {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(layoutId(), container, false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressUpdates = getUnit.onActivityLayout(extraCallbackWithResult().loading, ::renderProgress)
        // Scoped with the view's lifecycle rather than the fragment's.
        setGroupingSeparator.extraCallbackWithResult(startPerformance.onActivityResized(viewLifecycleOwner.lifecycle), null, null, millisToJulianDay.onActivityResized(progressUpdates, null), 3)
    }

    protected abstract fun layoutId(): Int
    override fun onResume() {
        super.onResume()
        // progressShown is reset before the work starts, so the indicator state begins hidden on
        // every resume.
        val viewModel = extraCallbackWithResult().apply { progressShown = false }
        setGroupingSeparator.extraCallbackWithResult(isHeapRegistered.extraCallback(viewModel), null, null, toBigDecimalSeconds.onActivityLayout(viewModel, null), 3)
    }
    final override fun onActivityLayout() {
        extraCallbackWithResult().onActivityLayout()
    }
    final override fun extraCallback() {
        // Clearing job after the call makes a repeated call a no-op.
        with(extraCallbackWithResult()) { job?.extraCallbackWithResult(null); job = null; }
    }

    // Shows or hides the progress indicator in the child fragment manager.
    private fun renderProgress(show: Boolean) {
        if (show) {
            putParcelableArrayListExtra.onActivityLayout(childFragmentManager, true)
        } else {
            putParcelableArrayListExtra.extraCallbackWithResult(childFragmentManager)
        }
    }
    abstract fun extraCallbackWithResult(): toBigDecimalSeconds<ViewState>
}
