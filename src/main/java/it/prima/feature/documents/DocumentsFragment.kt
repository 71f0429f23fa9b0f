/*
 * Shows the documents screen: a tab bar for motor or home insurance, the list of insurances for
 * the selected type, a list of pre-contractual documents and a carousel of modules. The fragment
 * collects two flows from DocumentsViewModel on the view lifecycle. View states redraw the layout,
 * and view effects open a document or start a detail activity. Every tap goes back to the view
 * model as a ViewEvent, so the fragment keeps no screen state beyond its views and adapters. The
 * injected resolver, drawable provider and router turn document types into labels, icons and
 * opened files.
 */
package it.prima.feature.documents

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.transition.TransitionManager
import app.InsuranceAdapter
import com.google.android.material.snackbar.Snackbar
import common.BaseFragment
import common.DocumentDrawableProvider
import common.DocumentTypeDisplayValueResolver
import common.DocumentsRouter
import common.FragmentLazy
import common.FragmentViewBindingDelegate
import common.InsuranceSelection
import common.InsuranceType
import common.ListItem
import common.Result
import common.ScreenTracker
import common.setupAppBar
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.documents.home.insurance.HomeInsuranceDocumentsActivity
import it.prima.feature.documents.impl.databinding.FragmentDocumentsBinding
import it.prima.feature.documents.motor.insurance.InsuranceDocumentsActivity
import it.prima.feature.insurance.selector.InsuranceTypeTabLayout
import it.prima.ui.carousel.CarouselView
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.HomeInsuranceDocumentItem
import o.InsuranceDocumentsAdapter
import o.PreContractualDocumentAdapter

@AndroidEntryPoint(BaseFragment::class)
class DocumentsFragment : Hilt_DocumentsFragment(R.layout.fragment_documents) {

    private val binding by FragmentViewBindingDelegate(this, FragmentDocumentsBinding::bind)

    private val viewModel: DocumentsViewModel by viewModels()

    /**
     * Both insurance adapters are created once and kept. renderList only switches which of them
     * the shared insurancesRecyclerView shows.
     */
    private val insurancesAdapter by FragmentLazy(this) {
        InsuranceAdapter { insurance -> viewModel.onEvent(ViewEvent.Insurance(insurance)) }
    }

    private val homeInsurancesAdapter by FragmentLazy(this) {
        InsuranceDocumentsAdapter { insurance -> viewModel.onEvent(ViewEvent.HomeInsurance(insurance)) }
    }

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var documentsRouter: DocumentsRouter

    @Inject
    internal lateinit var documentTypeDisplayValueResolver: DocumentTypeDisplayValueResolver

    @Inject
    internal lateinit var documentDrawableProvider: DocumentDrawableProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar(binding.appBarLayout)
        // Both flows are collected in the view lifecycle's coroutine scope. Collection is
        // cancelled when the view is destroyed, so it cannot write to a binding that no longer
        // exists.
        val viewStates = viewModel.viewState.onEach(::renderViewState)
        viewLifecycleOwner.lifecycle.coroutineScope.launch { viewStates.collect() }
        val viewEffects = viewModel.viewEffect.onEach(::handleViewEffect)
        viewLifecycleOwner.lifecycle.coroutineScope.launch { viewEffects.collect() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a document or detail activity is tracked
        // again.
        screenTracker.trackScreen("Documents")
    }

    /**
     * The adapter is set on every call because motor and home selections share one RecyclerView.
     * An empty list hides the header and removes the last divider. A list of two items shows both.
     */
    private fun <T> renderList(adapter: ListAdapter<T, *>, items: List<T>) {
        with(binding) {
            insurancesRecyclerView.adapter = adapter
            insurancesHeader.isVisible = items.isNotEmpty()
            insuranceDocumentsLastDivider.isGone = items.isEmpty()
        }
        adapter.submitList(items)
    }

    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.Documents -> {
                // Opening a document runs in a view-lifecycle coroutine, so leaving the screen
                // cancels a download or open that is still in progress.
                viewLifecycleOwner.lifecycle.coroutineScope.launch {
                    // Failures are reported to the user; the mapped result itself is not used further.
                    when (val result = documentsRouter.openDocument(this@DocumentsFragment, effect.address)) {
                        is Result.Success -> Result.Success(result.value)
                        is Result.Failure -> {
                            showSnackbar(
                                when (result.error) {
                                    DocumentsRouter.Error.NO_PDF_APP_INSTALLED -> R.string.documents_error_no_pdf_app
                                    DocumentsRouter.Error.NETWORK -> R.string.documents_error_download_retry
                                }
                            )
                            Result.Failure(Unit)
                        }
                    }
                }
            }
            is ViewEffect.Insurance -> {
                // The motor detail screen receives only the insurance id, while the home screen
                // below receives the whole insurance object.
                startActivity(InsuranceDocumentsActivity.createIntent(requireContext(), effect.insurance.id))
            }
            is ViewEffect.HomeInsurance -> {
                startActivity(HomeInsuranceDocumentsActivity.createIntent(requireContext(), effect.insurance))
            }
        }
    }

    private fun renderViewState(state: ViewState) {
        // Both transitions are started before any visibility changes, so the changes below animate
        // instead of switching at once.
        TransitionManager.beginDelayedTransition(binding.contentView)
        TransitionManager.beginDelayedTransition(binding.appBarLayout)
        when (state) {
            // Loading and Error each leave exactly one of progress and empty view visible, with
            // content hidden.
            ViewState.Loading -> with(binding) {
                contentView.isVisible = false
                emptyView.isVisible = false
                progressView.isVisible = true
            }
            ViewState.Error -> with(binding) {
                progressView.isVisible = false
                contentView.isVisible = false
                emptyView.isVisible = true
            }
            is ViewState.Content -> {
                with(binding) {
                    progressView.isVisible = false
                    emptyView.isVisible = false
                }

                // The highlighted tab follows the subtype of the selection. For example, a Home
                // selection selects HOME. The enabled tabs come separately from insuranceTypes.
                val selectedType = when (state.selection) {
                    is InsuranceSelection.Motor -> InsuranceType.MOTOR
                    is InsuranceSelection.Home -> InsuranceType.HOME
                }
                // A tab tap only reports the type. The view model picks the new selection and
                // sends back a Content state.
                binding.insuranceTypeTabLayout.setContent(
                    InsuranceTypeTabLayout.Config(
                        state.insuranceTypes.contains(InsuranceType.MOTOR),
                        state.insuranceTypes.contains(InsuranceType.HOME),
                        selectedType
                    ) { type -> viewModel.onEvent(ViewEvent.InsuranceTypeSelected(type)) }
                )

                when (val selection = state.selection) {
                    is InsuranceSelection.Motor -> renderList(insurancesAdapter, selection.insurances)
                    is InsuranceSelection.Home -> renderList(homeInsurancesAdapter, selection.insurances)
                }

                // A new adapter is built for every Content state, so each render replaces the
                // previous document list instead of diffing against it.
                val documentsAdapter = PreContractualDocumentAdapter { document ->
                    viewModel.onEvent(ViewEvent.Document(document))
                }
                with(binding) {
                    preContractualDocumentsRecyclerView.adapter = documentsAdapter
                    preContractualDocumentsHeader.isVisible = state.documents.isNotEmpty()
                    preContractualDocumentsLastDivider.isVisible = state.documents.isNotEmpty()
                }
                // Each document is wrapped with its resolved display label before it is submitted.
                documentsAdapter.submitList(
                    state.documents.map { document ->
                        HomeInsuranceDocumentItem(documentTypeDisplayValueResolver.resolve(document.type), document)
                    }
                )

                // Each module gets a label and an icon resolved from its document type. Tapping it
                // sends the same Document event as the list above.
                val modules = state.modules.map { document ->
                    ListItem(
                        documentTypeDisplayValueResolver.resolve(document.type),
                        documentDrawableProvider.getDrawableRes(document.type),
                        document
                    )
                }
                binding.modulesDocumentsCarouselView.bind(
                    CarouselView.Content(getString(R.string.documents_modules_header), modules) { document ->
                        viewModel.onEvent(ViewEvent.Document(document))
                    }
                )

                // Content is shown last, after every child has been filled, so it never appears
                // with stale or half-bound data.
                binding.contentView.isVisible = true
            }
        }
    }

    private fun showSnackbar(@StringRes text: Int) {
        // Anchoring to snackbarAnchor places the message above that view instead of at the bottom
        // edge of the root.
        Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG)
            .setAnchorView(binding.snackbarAnchor)
            .show()
    }

    companion object
}
