/*
 * Runs the upload of a list of documents for a save and shows one of three pages (progress, error
 * or success) inside a single view animator. The intent built by createIntent carries the save id
 * and the encoded documents, and the view model is built from them through its saved state. The
 * view model drives the screen through two flows: listState, rendered as pages and activity
 * results, and outputs, one-off effects such as leaving or showing progress. User actions go back
 * to the view model as Event values from the page buttons, the back handler and the exit dialog.
 * Callers read the outcome with onResult, which maps the result codes set in renderViewState to
 * success, error or anything else.
 */
package it.prima.feature.uploaddocuments.upload

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.activity.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import common.ActivityUploadDocumentsBinding
import common.BaseActivity
import common.DashboardRouter
import common.ScreenTracker
import common.DocumentsSerialization
import common.addOnBackPressedHandler
import common.applyBottomInsets
import common.applyEdgeToEdge
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.uploaddocuments.DocumentToUpload
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
class UploadDocumentsActivity : Hilt_UploadDocumentsActivity() {
    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * Not used by the activity itself; it is handed to the view model when the factory builds it.
     */
    @Inject
    internal lateinit var uploader: SaveDocumentsUploader

    @Inject
    internal lateinit var tracker: Tracker

    private val saveId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(EXTRA_SAVE_ID)
            ?: throw IllegalArgumentException("The extra \"$EXTRA_SAVE_ID\" is required.")
    }

    /**
     * Decodes the bytes written by createIntent with DocumentsSerialization. Both sides must use the same
     * DocumentToUpload format. A missing extra fails with the message below.
     */
    private val documentsToUpload: List<DocumentToUpload> by lazy(LazyThreadSafetyMode.NONE) {
        DocumentsSerialization.decodeList(
            DocumentToUpload,
            checkNotNull(intent.getByteArrayExtra(EXTRA_DOCUMENTS_TO_UPLOAD)) {
                "This activity needs the list of documents to upload"
            }
        )
    }

    /**
     * Built once on first use and reused for every back press during an upload. The negative
     * button has no listener, so it only closes the dialog and the upload goes on.
     */
    private val dialog: AlertDialog by lazy(LazyThreadSafetyMode.NONE) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.upload_documents_back_confirmation_dialog_message))
            .setPositiveButton(getText(R.string.action_exit), DialogInterface.OnClickListener { _, _ ->
                viewModel.onEvent(Event.Cancel)
            })
            .setNegativeButton(getText(R.string.action_cancel), null)
            .create()
    }

    /**
     * Inflated lazily on first access, which is setContentView in onCreate. Every listed child
     * must exist in the layout, or inflation fails with the missing resource name.
     */
    private val binding by viewBinding(this) { inflater: LayoutInflater ->
        val view = inflater.inflate(R.layout.activity_upload_documents, null, false)

        // Finds a required child of the inflated layout, failing with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val errorBackToHomeButton = requireChild<Button>(R.id.errorBackToHomeButton)
        val errorBottomLayout = requireChild<ConstraintLayout>(R.id.errorBottomLayout)
        val errorIllustration = requireChild<ImageView>(R.id.errorIllustration)
        val errorLayout = requireChild<ConstraintLayout>(R.id.errorLayout)
        val errorRetry = requireChild<Button>(R.id.errorRetry)
        val errorScrollView = requireChild<ScrollView>(R.id.errorScrollView)
        val errorShadowView = requireChild<View>(R.id.errorShadowView)
        val errorTitle = requireChild<TextView>(R.id.errorTitle)
        val progress = requireChild<ProgressBar>(R.id.progress)
        val progressDescription = requireChild<TextView>(R.id.progressDescription)
        val progressLayout = requireChild<ConstraintLayout>(R.id.progressLayout)
        val progressTitle = requireChild<TextView>(R.id.progressTitle)
        val successBackToHomeButton = requireChild<Button>(R.id.successBackToHomeButton)
        val successBottomLayout = requireChild<LinearLayout>(R.id.successBottomLayout)
        val successIllustration = requireChild<ImageView>(R.id.successIllustration)
        val successLayout = requireChild<ConstraintLayout>(R.id.successLayout)
        val successScrollView = requireChild<ScrollView>(R.id.successScrollView)
        val successShadowView = requireChild<View>(R.id.successShadowView)
        val successTitle = requireChild<TextView>(R.id.successTitle)
        val toolbar = requireChild<Toolbar>(R.id.toolbar)
        // The layout's root is itself the animator, so it is passed twice below: once as the
        // binding's root and once as its viewAnimator field.
        val viewAnimator = view as ViewAnimator

        ActivityUploadDocumentsBinding(
            viewAnimator,
            errorBackToHomeButton,
            errorBottomLayout,
            errorIllustration,
            errorLayout,
            errorRetry,
            errorScrollView,
            errorShadowView,
            errorTitle,
            progress,
            progressDescription,
            progressLayout,
            progressTitle,
            successBackToHomeButton,
            successBottomLayout,
            successIllustration,
            successLayout,
            successScrollView,
            successShadowView,
            successTitle,
            toolbar,
            viewAnimator
        )
    }

    /** Made for the save id and documents of the intent's extras, which its saved state holds. */
    private val viewModel: UploadDocumentsViewModel by viewModels {
        // The factory runs only when no view model exists yet for this activity. It reads uploader
        // and tracker at the first use of viewModel in onCreate, which comes after super.onCreate,
        // so the injected fields are already set.
        viewModelFactory {
            initializer {
                val handle = createSavedStateHandle()
                UploadDocumentsViewModel(
                    UploadDocumentsViewModelModule.getSaveId(handle),
                    UploadDocumentsViewModelModule.getDocumentsToUpload(handle),
                    uploader,
                    tracker,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The toolbar acts as the action bar with an up arrow and an empty title. Its home item is
        // routed to the same back handling as the system back.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        applyEdgeToEdge()

        // The animator and each of the three pages get bottom insets separately, each with its own
        // flag pair.
        applyBottomInsets(binding.viewAnimator, false, true)

        applyBottomInsets(binding.progressLayout, true, false)

        applyBottomInsets(binding.errorScrollView, true, false)

        applyBottomInsets(binding.successScrollView, true, false)

        // Both flows are collected for as long as the activity's lifecycle scope lives, not only
        // while it is visible.
        viewModel.listState.onEach(::renderViewState).launchIn(lifecycleScope)

        viewModel.outputs.onEach(::handleViewEffect).launchIn(lifecycleScope)

        // The block is restarted each time the activity is resumed again, so thankYouPage runs
        // once per resumed period.
        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                thankYouPage()
            }
        }

        addOnBackPressedHandler(::handleBackPressed)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is intercepted, and super still runs for every item, so its return
        // value is the one reported.
        if (item.itemId == android.R.id.home) {
            handleBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    // Suspends until the upload has succeeded, then tracks the thank you page
    private suspend fun thankYouPage() {
        viewModel.listState
            .filterIsInstance<ListState.Done>()
            .first()

        val trackingName = "Upload documents - thank you page"

        screenTracker.trackScreen(trackingName)
    }

    private fun handleViewEffect(output: Output) {
        when (output) {
            // Back to the documents' choice: the user picks them again.
            Output.Restart -> finish()

            Output.Dismiss -> {
                // Opens the dashboard with a fade instead of the default transition. This branch
                // does not finish the activity.
                val intent = dashboardRouter.createIntent(this, true, true, null, null)
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                startActivity(intent, options.toBundle())
            }

            // Switches to the progress page before any Progress state has set its description
            // text.
            Output.ShowProgress -> binding.viewAnimator.displayedChild = binding.viewAnimator.indexOfChild(binding.progressLayout)

            // The state that ended the upload shows itself.
            Output.Finished -> Unit
        }
    }

    private fun renderViewState(viewState: ListState) {
        when (viewState) {
            ListState.Done -> {
                // onResult reads 998 as success. The activity stays open on the success page, so
                // the caller gets this code only once the user leaves.
                setResult(998)

                binding.viewAnimator.displayedChild = binding.viewAnimator.indexOfChild(binding.successLayout)

                // Listeners are set again on every render of a state, replacing the earlier ones,
                // so the buttons always act on the latest state.
                binding.successBackToHomeButton.setOnClickListener {
                    viewModel.onEvent(Event.Dismiss)
                }
            }

            is ListState.Progress -> {
                // The two numbers are passed in this order to the string's format. For example,
                // currentIndex 2 and totalCount 5 fill its first and second arguments with 2 and
                // 5.
                binding.progressDescription.text = getString(
                    R.string.upload_documents_progress_description,
                    viewState.currentIndex,
                    viewState.totalCount
                )

                binding.viewAnimator.displayedChild = binding.viewAnimator.indexOfChild(binding.progressLayout)
            }

            is ListState.Error -> {
                // Captured here so that a retry re-sends exactly the documents this error state
                // carries, even if a later state replaces it.
                val documentsToRetry = viewState.documents

                binding.viewAnimator.displayedChild = binding.viewAnimator.indexOfChild(binding.errorLayout)

                binding.errorRetry.setOnClickListener {
                    viewModel.onEvent(Event.Upload(documentsToRetry))
                }

                binding.errorBackToHomeButton.setOnClickListener {
                    viewModel.onEvent(Event.Dismiss)
                }
            }

            // Both failures end the screen at once with the same code, so the caller cannot tell
            // them apart through onResult.
            ListState.CorruptedFile,
            ListState.TooBigFile -> {
                // onResult reads 999 as an error.
                setResult(999)
                finish()
            }
        }
    }

    /** While the upload goes on, leaving asks first, as it cancels the upload; after it, back leaves for the home. */
    private fun handleBackPressed() {
        // Reads the current value directly. A tap on the dialog's exit button sends Cancel, while
        // every other state leaves with Dismiss.
        if (viewModel.listState.value is ListState.Progress) dialog.show() else viewModel.onEvent(Event.Dismiss)
    }

    companion object {
        private const val EXTRA_SAVE_ID = "save_id"
        private const val EXTRA_DOCUMENTS_TO_UPLOAD = "documents_to_upload"

        /**
         * The documents travel as the bytes of DocumentsSerialization.encodeList, and the view
         * model decodes them back through its saved state.
         */
        fun createIntent(context: Context, saveId: String, documentsToUpload: List<DocumentToUpload>): Intent = Intent(context, UploadDocumentsActivity::class.java)
            .putExtra(EXTRA_SAVE_ID, saveId)
            .putExtra(EXTRA_DOCUMENTS_TO_UPLOAD, DocumentsSerialization.encodeList(documentsToUpload))

        /**
         * Maps a result code from this activity to one callback. For example, 998 calls onSuccess
         * and 999 calls onError. Any other code, such as the canceled code Android reports when
         * the activity finishes without a result (as on Output.Restart before any Done), calls
         * onOther.
         */
        fun onResult(resultCode: Int, onError: () -> Unit, onSuccess: () -> Unit, onOther: () -> Unit) {
            when (resultCode) {
                998 -> onSuccess()
                999 -> onError()
                else -> onOther()
            }
        }
    }
}
