package it.prima.feature.settings.hiddensaves

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.core.view.WindowCompat
import com.google.android.material.snackbar.Snackbar
import common.BaseActivity
import common.HiddenSave
import common.HiddenSavesEffect
import common.HiddenSavesEvent
import common.HiddenSavesUiState
import common.ScreenTracker
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.HiddenSaveItem
import o.HiddenSavesBinding
import o.ItemAdapter

/**
 * HiddenSavesActivity
 * Activity that show all savings hidden by the user an allows the user to make one or multiple saving visible again.
 */
@AndroidEntryPoint(BaseActivity::class)
class HiddenSavesActivity : Hilt_HiddenSavesActivity() {

    /** SCREEN TRACKER **/
    @Inject
    lateinit var screenTracker: ScreenTracker

    // View binding
    private val binding by viewBinding(this, HiddenSavesBinding::inflate)

    // View model
    private val viewModel: HiddenSavesViewModel by viewModels()

    // Recycler View
    private val adapter = ItemAdapter(::onShowSaveClicked)

    /** {@inheritDoc} */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind activity layout
        setContentView(binding.root)

        // Enable edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Manage window insets
        applyWindowInsetsPadding(binding.toolbar, top = true, bottom = false)
        // The empty message takes the top inset as well.
        applyWindowInsetsPadding(binding.noHiddenSavesMessageView, top = true, bottom = false)
        // Only the bottom inset goes to the list, so the last rows can scroll clear of the
        // navigation bar.
        applyWindowInsetsPadding(binding.recyclerView, top = false, bottom = true)

        // Configure action bar
        setSupportActionBar(binding.toolbar)
        // The up arrow delivers android.R.id.home, which onOptionsItemSelected turns into
        // finish().
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Adapter setup
        binding.recyclerView.adapter = adapter

        // Observe ViewState
        viewModel._state.onEach(::renderViewState).launchIn(lifecycleScope)

        // Observe ViewEffect
        viewModel.events.onEach(::handleViewEffect).launchIn(lifecycleScope)
    }

    /** {@inheritDoc} */
    override fun onResume() {
        // Tracking runs on every resume, so returning to this screen from another counts as a new
        // view.
        super.onResume()

        // Track screen view
        screenTracker.trackScreen("Other - Hidden policies")
    }

    /** Override options item selected event and close activity on home button press. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        // Home still falls through to the base handling after finish(), so its result is what gets
        // returned.
        return super.onOptionsItemSelected(item)
    }

    /** Manage view effects sent by view model. */
    private fun handleViewEffect(viewEffect: HiddenSavesEffect) {
        when (viewEffect) {
            HiddenSavesEffect.SaveUnhidden -> Snackbar.make(binding.root, binding.root.resources.getText(it.prima.R.string.hidden_saves_save_visible_in_home_msg), Snackbar.LENGTH_LONG).show()
        }
    }

    /** Render ViewState to View. */
    private fun renderViewState(viewState: HiddenSavesUiState) {
        // Animate layout changes, leaving the list out of the transition
        TransitionManager.beginDelayedTransition(binding.root, AutoTransition().excludeTarget(binding.recyclerView, true))

        // Render empty text if needed
        binding.noHiddenSavesMessageView.visibility = if (viewState.showEmptyText) View.VISIBLE else View.GONE

        // Update adapter list
        adapter.submitList(buildList<HiddenSaveItem> {
            // The header is always the first row, so the list is never empty even with no hidden
            // saves; the empty message is shown separately via showEmptyText.
            add(HiddenSaveItem.Header)
            // Saves keep the order given by the view state, one row each after the header.
            viewState.hiddenSaves.forEach {
                add(HiddenSaveItem.Item(it))
            }
        }, null)
    }

    /** Show save clicked. */
    private fun onShowSaveClicked(save: HiddenSave) {
        // Clicks go to the view model as an event; the activity changes no list state itself.
        viewModel.onEvent(HiddenSavesEvent.UnhideClicked(save))
    }

    companion object {
        /**
         * Returns the right intent to start the activity.
         *
         * @return The intent to start this activity.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, HiddenSavesActivity::class.java)
        }
    }

}
