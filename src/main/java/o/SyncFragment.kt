/*
 * Shows a sync screen that follows SyncViewModel's view state and tells a host when syncing has
 * finished. The host is resolved in onAttach, so the activity or parent fragment must implement
 * Listener before this fragment attaches. State updates show a spinner or a retry view while
 * loading and call the listener on completion. The retry button sets the state back to loading and
 * re-runs the query.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import common.FragmentViewBindingDelegate
import common.LayoutTransitions
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.SyncViewModel.ViewState

@AndroidEntryPoint(Fragment::class)
class SyncFragment : Hilt_SyncFragment(R.layout.fragment_sync) {

    interface Listener {
        fun onSyncCompleted()
    }

    private val viewModel: SyncViewModel by viewModels()
    private val binding: FragmentSyncBinding by FragmentViewBindingDelegate(this, FragmentSyncBinding::bind)
    private lateinit var listener: Listener

    override fun onAttach(context: Context) {
        // The context is checked first, so an activity that implements Listener wins even if the
        // parent fragment also does; if neither does, attaching throws.
        listener = when {
            context is Listener -> context
            parentFragment is Listener -> parentFragment as Listener
            else -> throw RuntimeException(
                "Parent activity or parent fragment must implement ${Listener::class.java.name}",
            )
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // render never touches a binding after its view is gone.
        viewModel.viewState
            .onEach(::render)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.errorView.setOnRetryClick {
            // A Loading state is pushed before retrying so the screen updates at once instead of
            // waiting for the query to emit.
            viewModel.viewState.value = ViewState.Loading(true, false)
            viewModel.query.retry()
        }
    }

    private fun render(state: ViewState) {
        when (state) {
            is ViewState.Loading -> {
                // animate the visibility changes below
                LayoutTransitions.animate(binding.root)
                binding.progress.isVisible = state.showSpinner
                binding.errorView.isVisible = state.showRetry
            }
            ViewState.Completed -> listener.onSyncCompleted()
        }::class // force exhaustive
    }
}
