/*
 * Shows a list of privacy items and turns taps on them into a document or web link being opened.
 * The view model's state flow fills the adapter's list, and its effect flow drives navigation.
 * Item clicks go back to the view model as events, so this activity never decides what an item
 * opens. Both flows are collected in lifecycleScope from onCreate, after the content view is set.
 * A failure to open something is shown as a long snackbar.
 */
package it.prima.feature.claims.form.ui.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar

import app.PrivacyAdapter
import common.ActivityCymeLioPrivacyBinding
import common.BaseActivity
import common.CymeLioPrivacyEffect as ViewEffect
import common.CymeLioPrivacyEvent as ViewEvent
import common.CymeLioPrivacyState as ViewState
import common.DocumentsRouter
import common.Result
import common.ScreenTracker
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import o.ExternalIntentLauncher as CommonIntents

import it.prima.R

import javax.inject.Inject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class CymeLioPrivacyActivity : Hilt_CymeLioPrivacyActivity() {

    private val binding by viewBinding(ActivityCymeLioPrivacyBinding::inflate)

    private val viewModel: CymeLioPrivacyViewModel by viewModels()

    /**
     * The click lambda reads viewModel only when a tap happens, so building the adapter at
     * construction does not touch the view model early.
     */
    private val privacyAdapter: PrivacyAdapter =
        PrivacyAdapter { item ->
            viewModel.onEvent(ViewEvent.ItemClicked(item))
        }

    @Inject
    internal lateinit var documentsRouter: DocumentsRouter

    @Inject
    internal lateinit var commonIntents: CommonIntents

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Null states are skipped, so the list is submitted only once the view model has emitted a
        // real state.
        viewModel.uiState
            .filterNotNull()
            .onEach(::renderViewState)
            .launchIn(lifecycleScope)

        // Effects run on the main thread of lifecycleScope, and collection stops when the activity
        // is destroyed.
        viewModel.effects
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)

        binding.toolbar.run {
            setNavigationOnClickListener { finish() }
        }

        binding.list.run {
            adapter = privacyAdapter
        }

    }

    private fun renderViewState(viewState: ViewState) {
        privacyAdapter.submitList(viewState.items)
    }

    private fun handleViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            is ViewEffect.OpenDocument -> {
                // Runs in its own coroutine so the effect collector is not held while the document
                // opens.
                lifecycleScope.launch {
                    val result = documentsRouter.openDocumentFromActivity(this@CymeLioPrivacyActivity, viewEffect.document)
                    // A success needs no handling, and each failure reason maps to its own
                    // message.
                    if (result is Result.Failure) {
                        when (result.error) {
                            DocumentsRouter.Error.NO_PDF_APP_INSTALLED -> showError(R.string.documents_error_no_pdf_app)
                            DocumentsRouter.Error.NETWORK -> showError(R.string.error_network_retry)
                        }
                    }
                }
            }
            is ViewEffect.OpenLink -> {
                // When launchUri returns false, the screen reports that no browser is installed.
                if (!commonIntents.launchUri(viewEffect.url.toUri())) {
                    showError(R.string.error_no_browser_installed)
                }
            }
        }
    }

    private fun showError(@StringRes message: Int) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume, so every return to this screen is counted, not just its creation.
        screenTracker.trackScreen("Claim - Form - Privacy")
    }

    companion object {

        /**
         * The intent carries no extras, so all content comes from the view model.
         */
        @Suppress("NOTHING_TO_INLINE")
        inline fun createIntent(context: Context) = Intent(context, CymeLioPrivacyActivity::class.java)

    }
}
