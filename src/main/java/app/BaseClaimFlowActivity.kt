/*
 * Builds a claim-flow screen whose content comes from abstract hooks that subclasses implement,
 * all read once in onCreate. The toolbar, header and button bar are Compose content hosted in
 * view-based containers, and the claim items fill a RecyclerView adapter. The documents section
 * loads its documents in a coroutine tied to the activity lifecycle and appears only once every
 * document it needs has been found. Tapping a document sends it through the documents router, and
 * the two known router errors become snackbars.
 */
package app

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * An abstract class providing the logic behind the claim flows: toolbar, header, to-do list,
 * an optional documents section (CAI and accident report) and an optional button bar.
 */
abstract class BaseClaimFlowActivity : BaseActivity() {

    /**
     * The section is skipped entirely when both flags are false. getCommonDocumentByType is called
     * like a suspending function that takes a DocumentType and may return null.
     */
    data class DocumentsSectionConfig(
        val isCaiVisible: Boolean,
        val isAccidentReportVisible: Boolean = true,
        val getCommonDocumentByType: GetCommonDocumentByType,
        val documentsRouter: DocumentsRouter,
        val documentSpecFactory: DocumentSpecFactory,
    )

    /**
     * Supplies the ClaimFlowHeader that FlowHeader renders in the header container.
     */
    abstract fun clipboardManager(): ClaimFlowHeader

    abstract fun toDoListConfiguration(): ClaimToDoListView.Configuration

    /**
     * Returning null leaves the documents container hidden.
     */
    protected abstract fun documentsSectionConfig(): DocumentsSectionConfig?

    protected abstract fun toolbarTitle(): String

    /**
     * Returning null keeps the button bar hidden; otherwise the lambda runs inside composition to
     * produce the ButtonBarState.
     */
    protected abstract fun buttonBarContent(): (@Composable () -> ButtonBarState)?

    private val binding by viewBinding(ActivityBaseClaimFlowBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.coordinatorLayout)
        enableEdgeToEdge()

        applyInsets(binding.coordinatorLayout, true, false)
        applyScrollInsets(binding.scrollContainer, false, true)

        binding.contentView.setContent {
            ProvideAppTheme {
                AppTopBar(
                    AppIcons.Mirrored.Filled.Back,
                    null,
                    title = toolbarTitle(),
                    modifier = Modifier.insetsPadding(insetsOf(SystemBars.current.top)),
                    onNavigationClick = {
                        finish()
                    },
                )
            }
        }

        binding.headerView.setContent {
            ProvideAppTheme {
                FlowHeader(clipboardManager())
            }
        }

        // Item order is fixed: Header, then a 10 spacer and the description only if one is set,
        // then to-do items, then done items. With no description, Header is followed directly by
        // the first to-do item.
        val configuration = toDoListConfiguration()
        binding.recyclerView.adapter = ClaimFlowAdapter(
            buildList {
                add(ClaimFlowItem.Header)
                if (configuration.description != null) {
                    add(ClaimFlowItem.Spacer(10))
                    add(ClaimFlowItem.Description(configuration.description))
                }
                addAll(ClaimToDoListView.toDoListItems(configuration.toDoItems))
                addAll(ClaimToDoListView.doneListItems(configuration.doneItems))
            }
        )

        documentsSectionConfig()?.takeIf { config ->
            config.isCaiVisible || config.isAccidentReportVisible
        }?.also { config ->
            lifecycleScope.launch {
                // If the accident report is required but not found, the coroutine returns and no
                // section is shown, even when a CAI document exists.
                val accidentReportDocument = if (config.isAccidentReportVisible) {
                    config.getCommonDocumentByType(DocumentType.Motor.Common.AccidentReportModule) ?: return@launch
                } else {
                    null
                }
                // When CAI is visible, a missing CAI document also suppresses the section. For
                // example, with both flags true, a found accident report and a null CAI lookup,
                // nothing is shown.
                if (!config.isCaiVisible) {
                    showDocuments(config, accidentReportDocument, null)
                } else {
                    config.getCommonDocumentByType(DocumentType.Motor.Common.CAIModule)
                        ?.also {
                            showDocuments(config, accidentReportDocument, it)
                        }
                }
            }
        }

        // The bar is made visible before its content is set.
        buttonBarContent()?.also { content ->
            binding.buttonBar.isVisible = true
            binding.buttonBar.setContent {
                ProvideAppTheme {
                    ButtonBar(content(), Modifier.bottomBarPadding())
                }
            }
        }
    }

    /**
     * The snackbar is anchored to the coordinator layout and uses the long duration.
     */
    protected fun showSnackbar(@StringRes resId: Int) {
        Snackbar.make(binding.coordinatorLayout, resId, Snackbar.LENGTH_LONG).show()
    }

    companion object {

        /**
         * Builds a spec from the document and opens it through the router. The returned Job runs
         * in lifecycleScope, so it is cancelled when the activity is destroyed.
         */
        private fun BaseClaimFlowActivity.launchDocumentFlow(
            config: DocumentsSectionConfig,
            document: Document,
        ): Job = lifecycleScope.launch {
            return@launch when (
                config.documentsRouter.openDocument(
                    this@launchDocumentFlow,
                    config.documentSpecFactory.create(document),
                ).failure().orNull()
            ) {
                // A null failure means the document opened successfully.
                null -> Unit
                DocumentsRouter.Error.NETWORK -> showSnackbar(it.prima.R.string.error_network_retry)
                DocumentsRouter.Error.NO_PDF_APP_INSTALLED -> showSnackbar(it.prima.R.string.documents_error_no_pdf_app)
            }
        }

        private fun BaseClaimFlowActivity.showDocuments(
            config: DocumentsSectionConfig,
            accidentReportDocument: Document?,
            caiDocument: Document?,
        ) {
            // Change animation is enabled before the container becomes visible, so the section
            // appears animated.
            LayoutTransitions.animateChanges(binding.coordinatorLayout)
            binding.documentsContainer.isVisible = true
            binding.documentsContainer.setContent {
                ProvideAppTheme {
                    // caiDocument is null only when isCaiVisible is false, and
                    // accidentReportDocument only when isAccidentReportVisible is false. Each
                    // requireNotNull therefore passes as long as only the entries shown by these
                    // flags can be tapped.
                    DocumentsSection(
                        config.isCaiVisible,
                        config.isAccidentReportVisible,
                        onCaiClick = {
                            launchDocumentFlow(config, requireNotNull(caiDocument))
                        },
                        onAccidentReportClick = {
                            launchDocumentFlow(config, requireNotNull(accidentReportDocument))
                        },
                    )
                }
            }
        }
    }
}
