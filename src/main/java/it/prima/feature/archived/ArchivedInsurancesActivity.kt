/*
 * Shows the archived insurances as a list that switches between loading, error and content views
 * and fades an offline banner in and out. In onCreate the screen collects three view model flows:
 * connection status, screen state and one-off effects. Row taps and retry taps go back to the view
 * model as events. An OpenDocument effect is handed to the documents router, and a failure becomes
 * a snackbar.
 */
package it.prima.feature.archived

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import androidx.activity.enableEdgeToEdge
import app.ArchivedInsurancesState as ViewState
import common.BaseActivity
import common.DocumentsRouter
import common.Result as Outcome
import common.ScreenTracker
import common.applyWindowInsetsPadding as applySystemBarInsets
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import o.DocumentAddress as InsuranceDocument
import o.InsuranceAdapter as ArchivedInsurancesAdapter
import o.LoginActivity as ArchivedInsurance
import o.ActivityArchivedInsurancesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below through the generated base class during super.onCreate, so they
 * are not set before that call.
 */
@AndroidEntryPoint(BaseActivity::class)
class ArchivedInsurancesActivity : Hilt_ArchivedInsurancesActivity() {
    private val binding by viewBinding(ActivityArchivedInsurancesBinding::inflate)
    private val viewModel: ArchivedInsurancesViewModel by viewModels()
    /**
     * Every adapter built in setStatusSuccess gets this one lambda, so clicks on rows of any
     * rebuilt list reach the view model the same way.
     */
    private val onInsuranceClick: (ArchivedInsurance) -> Unit = { insurance ->
        viewModel.onEvent(ViewEvent.InsuranceClick(insurance))
    }
    @Inject internal lateinit var documentsRouter: DocumentsRouter
    @Inject internal lateinit var screenTracker: ScreenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = binding.root
        setContentView(root)
        // Content is drawn behind the system bars, so the views below get padding from the window
        // insets to stay clear of them.
        enableEdgeToEdge()

        applySystemBarInsets(binding.layout, true, false)
        applySystemBarInsets(binding.progressBar, false, true)
        applySystemBarInsets(binding.errorView, false, true)
        applySystemBarInsets(binding.recyclerView, false, true)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // launchIn(lifecycleScope) keeps collecting until the activity is destroyed, not just
        // stopped, so render calls can still run while the screen is in the background.
        viewModel.connectionAlert
            .onEach(::renderOffline)
            .launchIn(lifecycleScope)

        viewModel.uiState
            .onEach(::renderViewState)
            .launchIn(lifecycleScope)

        viewModel.viewEffects
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Load is sent on every resume, so the offline banner follows the connection again
        // whenever the screen comes back to the front, for example after a document viewer closes.
        viewModel.onEvent(ViewEvent.Load)
        // The screen is tracked on every resume, not only once on creation.
        screenTracker.trackScreen("Other - Expired Policies")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow closes the screen, and super's result is still returned for every item.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun renderOffline(isOffline: Boolean) {
        // Only alpha changes, never visibility, so the hidden banner keeps its place in the
        // layout.
        binding.offlineView.animate().alpha(if (isOffline) 1f else 0f).setDuration(500).start()
    }

    /**
     * This when is used as an expression, so a new ViewState case must be handled here before the
     * code compiles.
     */
    private fun renderViewState(state: ViewState) = when (state) {
        ViewState.Loading -> setStatusLoading()
        ViewState.Error -> setStatusError()
        is ViewState.Content -> setStatusSuccess(state.archivedInsurances)
    }

    private fun setStatusError() {
        // The retry listener is set only in the error state and cleared in the other two, so only
        // the error view can send Retry.
        binding.errorView.setOnRetryClick {
            viewModel.onEvent(ViewEvent.Retry)
        }
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun setStatusLoading() {
        binding.errorView.setOnRetryClick(null)
        binding.progressBar.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    private fun setStatusSuccess(insurances: List<ArchivedInsurance>) {
        binding.errorView.setOnRetryClick(null)
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Each Content state gets a new layout manager and adapter, so the list is rebuilt rather
        // than updated in place.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ArchivedInsurancesAdapter(insurances, onInsuranceClick)
    }

    private fun handleViewEffect(effect: ViewEffect) = when (effect) {
        is ViewEffect.OpenDocument -> openDocument(effect.document)
    }

    private fun openDocument(document: InsuranceDocument) {
        // Opening runs in lifecycleScope, so it is cancelled if the activity is destroyed while
        // the document is still opening.
        lifecycleScope.launch {
            val result = documentsRouter.openDocumentFromActivity(this@ArchivedInsurancesActivity, document)
            when (result) {
                is Outcome.Success -> Outcome.Success(result.value)
                is Outcome.Failure -> Outcome.Failure(
                    when (result.error) {
                        DocumentsRouter.Error.NETWORK -> showSnackbar(R.string.documents_error_download_retry)
                        DocumentsRouter.Error.NO_PDF_APP_INSTALLED -> showSnackbar(R.string.documents_error_no_pdf_app)
                    }
                )
            }
        }
    }

    private fun showSnackbar(messageRes: Int) {
        val view = binding.layout
        // The snackbar is anchored on the root layout and shown for Snackbar.LENGTH_LONG.
        Snackbar.make(view, view.resources.getText(messageRes), Snackbar.LENGTH_LONG).show()
    }

    companion object
}
