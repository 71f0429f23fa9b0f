/*
 * Shows the documents of one insurance and opens them when tapped. The layout binding is built by
 * hand on first use, and onCreate then collects two view-model flows for as long as the activity's
 * lifecycleScope lives. The state flow is drawn by renderViewState, which swaps between progress,
 * error view and content. The effect flow is handled by handleViewEffect, which asks
 * DocumentsRouter to open a document. Document and certificate rows are inflated per item, and
 * their clicks go back to the view model.
 */
package it.prima.feature.documents.motor.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import common.ActivityInsuranceDocumentsBinding
import common.BaseActivity
import common.DocumentsRouter
import common.ItemCertificateBinding
import common.ItemDocumentBinding
import common.LayoutTransitions
import common.Result
import common.applyWindowInsetsPadding
import common.setRightDrawable
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.ui.widget.ErrorView
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.BindingInflater

/**
 * Hilt generates the Hilt_ superclass that injects documentsRouter, so that field may only be read
 * after injection.
 */
@AndroidEntryPoint(BaseActivity::class)
class InsuranceDocumentsActivity : Hilt_InsuranceDocumentsActivity() {

    /**
     * Scoped to this activity, so the same view model and its flows outlive configuration changes.
     */
    private val viewModel by viewModels<InsuranceDocumentsViewModel>()
    /**
     * No locking is needed because the binding is only touched from main-thread lifecycle and flow
     * callbacks. The first read, in onCreate, inflates the layout without a parent. The required
     * children are then looked up one by one, and the first one missing ends the chain.
     */
    private val binding: ActivityInsuranceDocumentsBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.activity_insurance_documents, null, false)
        // Remembers the view that could not be found, for the error message below
        var id = R.id.certificatesDivider
        val certificatesDivider = ViewBindings.findChildViewById<TextView>(view, R.id.certificatesDivider)
        if (certificatesDivider != null) {
            id = R.id.certificatesHeader
            val certificatesHeader = ViewBindings.findChildViewById<TextView>(view, R.id.certificatesHeader)
            if (certificatesHeader != null) {
                id = R.id.contentView
                val contentView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.contentView)
                if (contentView != null) {
                    id = R.id.emptyView
                    val emptyView = ViewBindings.findChildViewById<ErrorView>(view, R.id.emptyView)
                    if (emptyView != null) {
                        id = R.id.progress
                        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                        if (progress != null) {
                            // The root itself is the coordinator, so it is passed both as rootView
                            // and as coordinator below.
                            val coordinator = view as CoordinatorLayout
                            id = R.id.scrollView
                            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollView)
                            if (scrollView != null) {
                                id = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                if (toolbar != null) {
                                    // Arguments must follow the binding constructor's parameter
                                    // order. Swapping two of the same type, such as the two
                                    // TextViews, would compile but bind the wrong views.
                                    return@lazy ActivityInsuranceDocumentsBinding(
                                        coordinator,
                                        certificatesDivider,
                                        certificatesHeader,
                                        contentView,
                                        emptyView,
                                        progress,
                                        coordinator,
                                        scrollView,
                                        toolbar
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // `id` still holds the last id tried, so the message names exactly the first missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Set by injection; used only when an OpenDocument effect arrives.
     */
    @Inject
    internal lateinit var documentsRouter: DocumentsRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of `binding`, so inflation and the missing-view check happen
        // here.
        setContentView(binding.rootView)
        this.enableEdgeToEdge()

        // The three areas that renderViewState swaps get the same inset call, so whichever one is
        // visible is padded alike.
        applyWindowInsetsPadding(binding.coordinator, true, false)
        applyWindowInsetsPadding(binding.progress, false, true)
        applyWindowInsetsPadding(binding.emptyView, false, true)
        applyWindowInsetsPadding(binding.scrollView, false, true)

        // The action bar is set up before the state is rendered, so a content state's title lands on it.
        setSupportActionBar(binding.toolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        // Blank until a Content state supplies the insurance title.
        getSupportActionBar()?.setTitle("")
        // Collection is tied to lifecycleScope, so it keeps running while the activity is stopped
        // and ends on destroy. Every emission is redrawn in full.
        viewModel.state.onEach { renderViewState(this, it) }.launchIn(lifecycleScope)
        // Effects are one-shot actions handled alongside state; each one may start its own
        // coroutine.
        viewModel.effects.onEach { handleViewEffect(this, it) }.launchIn(lifecycleScope)
    }

    /**
     * Up navigation just closes the screen; the superclass result is still returned for every
     * item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shared by the Error and Empty states: content and progress are hidden and the error view
     * shows the given text. The retry listener is set again on each call and always reloads
     * through the view model.
     */
    private fun showError(
        @StringRes description: Int,
        retryVisible: Boolean
    ) = with(binding) {
        contentView.isVisible = false
        emptyView.isVisible = true
        progress.isVisible = false
        emptyView.setDescription(description)
        emptyView.retryButtonVisible = retryVisible
        emptyView.setOnRetryClick { viewModel.loadInsurance() }
    }

    companion object {
        /**
         * The id is stored under the "insurance_id" extra; this is the way to start the screen
         * with an insurance.
         */
        fun createIntent(context: Context, insuranceId: String): Intent =
            Intent(context, InsuranceDocumentsActivity::class.java)
                .putExtra("insurance_id", insuranceId)

        /**
         * Animating the coordinator first lets the visibility changes below run as layout
         * transitions.
         */
        fun renderViewState(activity: InsuranceDocumentsActivity, state: ViewState) = with(activity.binding) {
            LayoutTransitions.animate(coordinator)
            when (state) {
                ViewState.Loading -> {
                    activity.binding.contentView.isVisible = false
                    activity.binding.emptyView.isVisible = false
                    activity.binding.progress.isVisible = true
                }
                // A generic error offers retry, while an empty result hides the button because
                // reloading would give the same answer.
                ViewState.Error -> activity.showError(R.string.error_generic, true)
                ViewState.Empty -> activity.showError(R.string.documents_empty, false)
                is ViewState.Content -> {
                    val contentState = state
                    val activityBinding = activity.binding
                    // This works because the toolbar was made the support action bar in onCreate.
                    activity.getSupportActionBar()?.setTitle(contentState.title)
                    val certificates = contentState.certificates
                    if (certificates.isNotEmpty()) {
                        activityBinding.certificatesHeader.isVisible = true
                        activityBinding.certificatesDivider.isVisible = true
                        // Finds the header's position among its parent's children, or -1 if it is
                        // absent.
                        val insertViewAt: Int = activityBinding.certificatesHeader.run {
                            val parentGroup = parent as ViewGroup
                            var index = -1
                            for (i in 0 until parentGroup.childCount) {
                                if (this === parentGroup.getChildAt(i)) {
                                    index = i
                                    break
                                }
                            }
                            index
                        }
                        var insertPoint = insertViewAt
                        certificates.forEach { certificateItem ->
                            val parentView = activity.binding.contentView
                            CertificateBindingFactory.inflate(
                                LayoutInflater.from(parentView.context),
                                parentView
                            ).run {
                                title.text = certificateItem.title
                                // Pre-increment puts the first certificate just after the header
                                // and keeps later ones in list order. With the header at index 2,
                                // three certificates land at 3, 4 and 5. With -1, they start at 0.
                                activityBinding.contentView.addView(rootView, ++insertPoint)
                                rootView.setOnClickListener {
                                    // The click only forwards the document to the view model,
                                    // which decides what to do.
                                    activity.viewModel.onDocumentClick(certificateItem.document)
                                }
                            }
                        }
                    } else {
                        // With no certificates, the header and divider are hidden but stay in the
                        // layout.
                        activityBinding.certificatesHeader.isVisible = false
                        activityBinding.certificatesDivider.isVisible = false
                    }

                    // Reversed because each row is inserted at index 0. This runs after the
                    // certificates, so the certificates shift down together with the header.
                    contentState.documents.reversed().forEach { documentItem ->
                        val parentView = activity.binding.contentView
                        DocumentBindingFactory.inflate(
                            LayoutInflater.from(parentView.context),
                            parentView
                        ).run {
                            title.text = documentItem.title
                            title.setRightDrawable(
                                ContextCompat.getDrawable(activity, R.drawable.documents_green)
                            )
                            // Every document is inserted at index 0, in reverse order, so items
                            // A, B, C appear as A, B, C at the top, and the certificate block is
                            // pushed down with its header.
                            activityBinding.contentView.addView(rootView, 0)
                            rootView.setOnClickListener {
                                activity.viewModel.onDocumentClick(documentItem.document)
                            }
                        }
                    }

                    // Content becomes visible only after every row is added, in the same animated
                    // pass as hiding the other two views.
                    activityBinding.contentView.isVisible = true
                    activityBinding.emptyView.isVisible = false
                    activityBinding.progress.isVisible = false
                }
            }
        }

        /**
         * The router is called inside a coroutine on the activity's lifecycleScope, so the work is
         * cancelled if the activity is destroyed.
         */
        fun handleViewEffect(
            activity: InsuranceDocumentsActivity,
            effect: ViewEffect
        ) = when (effect) {
            is ViewEffect.OpenDocument -> activity.lifecycleScope.launch {
                val handled = when (
                    val result = activity.documentsRouter.openDocumentFromActivity(activity, effect.document)
                ) {
                    is Result.Success -> result

                    is Result.Failure -> when (result.error) {
                        // Each failure has its own snackbar text, anchored on the coordinator so
                        // it sits inside the edge-to-edge layout; a success needs no further UI
                        // here.
                        DocumentsRouter.Error.NO_PDF_APP_INSTALLED -> {
                            val coordinator = activity.binding.coordinator
                            Snackbar.make(
                                coordinator,
                                coordinator.resources.getText(R.string.documents_error_no_pdf_app),
                                0
                            ).show()
                        }
                        // A network failure asks the user to retry the download; nothing is
                        // retried automatically.
                        DocumentsRouter.Error.NETWORK -> {
                            val coordinator = activity.binding.coordinator
                            Snackbar.make(
                                coordinator,
                                coordinator.resources.getText(R.string.documents_error_download_retry),
                                0
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Rows are inflated with the parent for layout params but not attached, so renderViewState can
     * add each one at an exact index.
     */
    private object DocumentBindingFactory : BindingInflater<ItemDocumentBinding> {
        override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemDocumentBinding =
            ItemDocumentBinding.inflate(inflater, parent, false)

    }

    /**
     * Inflates certificate rows the same way, detached, for the indexed insertion after the
     * certificates header.
     */
    private object CertificateBindingFactory : BindingInflater<ItemCertificateBinding> {
        override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemCertificateBinding =
            ItemCertificateBinding.inflate(inflater, parent, false)

    }
}
