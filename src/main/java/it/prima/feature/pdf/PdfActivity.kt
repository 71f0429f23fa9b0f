/*
 * Shows the PDF named by the intent's data uri as a vertical list of pages, with a toolbar that
 * offers share and open-externally actions and a page indicator that appears while scrolling.
 * onCreate opens the document through the injected factory; if that fails it shows a toast,
 * reports the error and finishes. Otherwise it registers the renderer as a lifecycle observer and
 * launches bindPages on the main dispatcher. bindPages installs the adapter and a scroll listener;
 * each vertical scroll runs updateIndicator, which picks the current page, fades the indicator in
 * and schedules hideIndicator. A zoom reported by the adapter hides the indicator at once, and the
 * indicator's state field lets both paths skip fades that would not change anything.
 */
package it.prima.feature.pdf

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.IntentQueries
import common.BaseActivity
import common.PdfFileRenderer
import common.PdfRendererFactory
import common.PdfRouter
import common.ScreenTracker
import common.applyBottomInsets
import common.applyEdgeToEdge
import common.applyTopInsets
import common.delayCallbackUntilLifecycleState
import common.observeLifecycle
import common.parcelableExtra
import common.reportError
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.ActivityPdfBinding
import o.CommonIntents
import o.PdfPageAdapter
import o.Tracker

@AndroidEntryPoint(BaseActivity::class)
class PdfActivity : Hilt_PdfActivity() {

    /**
     * Resolved on first use. requireNotNull throws IllegalArgumentException if the intent has no
     * data, so callers must set it, as createIntent does.
     */
    private val uri: Uri by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(intent.data) { "The uri of the pdf file is required." }
    }

    /**
     * Null when the extra is absent; onResume then tracks no screen.
     */
    private val routerSource: PdfRouter.RouterSource? by lazy(LazyThreadSafetyMode.NONE) {
        intent.parcelableExtra(EXTRA_PDF_ROUTER_SOURCE, PdfRouter.RouterSource::class.java)
    }

    // Inflates the layout and binds its views, failing with the id of the first missing one.
    private val binding: ActivityPdfBinding by viewBinding { inflater ->
        val view = inflater.inflate(R.layout.activity_pdf, null, false)
        // Each lookup first stores its id, so the throw reports the view that failed. For example,
        // if the recycler view is missing, id still holds pdfRecyclerView when the exception is
        // built.
        var id = R.id.pdfPageIndicatorView
        val pageIndicator = ViewBindings.findChildViewById<PdfPageIndicatorView>(view, R.id.pdfPageIndicatorView)
        if (pageIndicator != null) {
            id = R.id.pdfRecyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.pdfRecyclerView)
            if (recyclerView != null) {
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                if (progressBar != null) {
                    // The root is cast to ConstraintLayout and passed twice, as the binding root
                    // and as the content view that receives top insets.
                    val layout = view as ConstraintLayout
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                    if (toolbar != null) {
                        return@viewBinding ActivityPdfBinding(layout, pageIndicator, recyclerView, progressBar, layout, toolbar)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    @Inject
    internal lateinit var pdfRendererFactory: PdfRendererFactory

    @Inject
    internal lateinit var tracker: Tracker

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var commonIntents: CommonIntents

    /**
     * Cancels any running fade before fading to alpha 0, and acts only if the indicator is not
     * already hidden.
     */
    private val hideIndicator = Runnable {
        with(binding.pageIndicator) {
            if (state != PdfPageIndicatorView.Visibility.HIDDEN) {
                fadeAnimator.cancel()
                fadeAnimator.alpha(0f).start()
                state = PdfPageIndicatorView.Visibility.HIDDEN
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyEdgeToEdge()
        // The boolean flags, not the function names, choose the edge: the content pads its top,
        // while the list and the indicator pad their bottoms.
        applyTopInsets(binding.content, top = true, bottom = false)
        applyBottomInsets(binding.recyclerView, top = false, bottom = true)
        applyTopInsets(binding.pageIndicator, top = false, bottom = true)
        // Cleared so the toolbar shows no title.
        title = null
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A null renderer means the document can't be opened. The return after finish is needed
        // because finish does not stop onCreate, and the code below would use the renderer.
        val pdfRenderer = pdfRendererFactory.openDocument(uri)
        if (pdfRenderer == null) {
            Toast.makeText(
                this,
                R.string.pdf_error_can_not_open_file,
                Toast.LENGTH_LONG,
            ).show()
            "The file at the uri $uri can't be opened or doesn't exist.".let {
                reportError(IllegalStateException(it))
            }
            finish()
            return
        }

        // Tracked only on first creation, not when the activity is recreated with saved state.
        if (savedInstanceState == null) {
            tracker.trackEvent("view_native_pdf_page")
        }

        lifecycle.addObserver(pdfRenderer)
        // lifecycleScope cancels this coroutine when the activity is destroyed, so bindPages stops
        // if pages() is still suspended.
        lifecycleScope.launch(Dispatchers.Main) { bindPages(this@PdfActivity, pdfRenderer) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen tracks it again.
        routerSource?.let { screenTracker.trackScreen(it.screenName) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_pdf, menu)
        // Each action is hidden when no installed activity resolves its intent.
        menu.findItem(R.id.share)
            .isVisible = IntentQueries.queryActivities(createShareIntent(), packageManager).isNotEmpty()
        menu.findItem(R.id.openExternally)
            .isVisible = IntentQueries.queryActivities(createOpenExternallyIntent(), packageManager).isNotEmpty()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // Both actions go through launchWithUriGrant so the receiving apps get read access to
            // the uri.
            R.id.share -> createShareIntent().launchWithUriGrant()
            R.id.openExternally -> createOpenExternallyIntent().launchWithUriGrant()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * setDataAndType sets the same uri with a PDF mime type; setFlags replaces any existing flags
     * with the read grant.
     */
    private fun createOpenExternallyIntent(): Intent =
        Intent(Intent.ACTION_VIEW, uri)
            .setDataAndType(uri, "application/pdf")
            .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    /**
     * The uri is carried both as data and as EXTRA_STREAM; this intent sets no grant flag, so
     * access comes from launchWithUriGrant.
     */
    private fun createShareIntent(): Intent =
        Intent(Intent.ACTION_SEND, uri)
            .setDataAndType(uri, "application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)

    /**
     * Grants read permission to every package that resolves this intent, and does so before
     * starting it.
     */
    private fun Intent.launchWithUriGrant() {
        IntentQueries.queryActivities(this, packageManager).forEach { resolveInfo ->
            grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(this)
    }

    /**
     * Passed to the adapter as its zoom callback. It drops any pending delayed hide and hides the
     * indicator immediately.
     */
    private fun onZoom() {
        with(binding.pageIndicator) {
            removeCallbacks(hideIndicator)
            hideIndicator.run()
        }
    }

    companion object {
        private const val EXTRA_PDF_ROUTER_SOURCE = "extra_pdf_router_source"
        /**
         * Milliseconds the indicator stays visible after the latest scroll.
         */
        private const val PAGE_INDICATOR_HIDE_DELAY = 3_000L

        /**
         * source may be null, in which case no screen name is tracked on resume.
         */
        fun createIntent(context: Context, uri: Uri, source: PdfRouter.RouterSource?): Intent {
            return Intent(context, PdfActivity::class.java)
                .setData(uri)
                .putExtra(EXTRA_PDF_ROUTER_SOURCE, source)
        }

        /**
         * Lives in the companion, so it reaches the views and callbacks through the activity it is
         * given. The progress bar is hidden only after pages() returns.
         */
        private suspend fun bindPages(activity: PdfActivity, pdfRenderer: PdfFileRenderer) {
            with(activity.binding) {
                val pages = pdfRenderer.pages()
                progressBar.isVisible = false
                val adapter = PdfPageAdapter(pdfRenderer, pages, activity::onZoom)
                recyclerView.adapter = adapter

                // Ties the adapter's cancelAll to the activity's lifecycle through the shared
                // helper.
                observeLifecycle(activity, adapter::cancelAll)

                val layoutManager = LinearLayoutManager(activity)
                recyclerView.layoutManager = layoutManager
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Skips calls with no vertical movement, such as those RecyclerView makes
                        // after a layout pass, so the indicator appears only when the user scrolls
                        // vertically.
                        if (dy == 0) return
                        updateIndicator(activity, adapter, layoutManager)
                    }
                })
            }
        }

        private fun updateIndicator(
            activity: PdfActivity,
            adapter: RecyclerView.Adapter<*>,
            layoutManager: LinearLayoutManager,
        ) {
            with(activity.binding) {
                var firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // Pixel midline of the list. Example: height 2000 gives 1000; if visible positions
                // 3 to 5 have tops of -400, 700 and 1500, the loop keeps 4, breaks at 5, and the
                // indicator reads page 5.
                val firstHalfOfParent = recyclerView.height / 2
                // The current page is the last visible one whose top lies in the upper half of the list.
                for (i in firstVisiblePosition..lastVisiblePosition) {
                    // Positions without a laid-out view are skipped instead of ending the search.
                    val child = layoutManager.findViewByPosition(i) ?: continue
                    if (child.top > firstHalfOfParent) break
                    firstVisiblePosition = i
                }
                // Shows the 1-based page number and the adapter's total item count.
                pageIndicator.text = pageIndicator.context.getString(
                    R.string.pdf_page_indicator,
                    firstVisiblePosition + 1,
                    adapter.itemCount,
                )

                activity.binding.pageIndicator.apply {
                    // Removing the pending hide restarts the countdown on each scroll, so the
                    // indicator fades 3 seconds after the last one.
                    removeCallbacks(activity.hideIndicator)
                    // Fades in only on a state change, so a running fade-in is not restarted on
                    // every scroll event.
                    if (state != PdfPageIndicatorView.Visibility.VISIBLE) {
                        fadeAnimator.cancel()
                        fadeAnimator.alpha(1f).start()
                        state = PdfPageIndicatorView.Visibility.VISIBLE
                    }
                    // Schedules hideIndicator after PAGE_INDICATOR_HIDE_DELAY through the
                    // lifecycle-aware helper, bound to this activity.
                    delayCallbackUntilLifecycleState(
                        activity,
                        PAGE_INDICATOR_HIDE_DELAY,
                        activity.hideIndicator,
                    )
                }
            }
        }
    }
}
