/*
 * Shows an external link in a web screen with a close button and an open-in-browser menu item. The
 * link travels as a ProtoBuf-encoded intent extra written by createIntent and decoded lazily.
 * After toolbar setup, a coroutine optionally refreshes the token. It then hands the container and
 * a page-finished callback to the injected session and loads the page. The callback sets the title
 * and hides the progress bar.
 */
package it.prima.feature.externallinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import common.ActivityWebViewBinding
import common.BaseActivity
import androidx.viewbinding.ViewBindings
import app.IntentQueries
import common.RefreshTokenIntegration
import common.viewBinding
import it.prima.R
import it.prima.domain.websitelinks.ExternalLink
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import o.Session
import o.UriLauncher

internal class WebViewActivity : BaseActivity() {

    @Inject
    internal lateinit var commonIntents: UriLauncher

    @Inject
    internal lateinit var refreshToken: RefreshTokenIntegration

    @Inject
    internal lateinit var webViewHolder: Session

    /**
     * Decoded on first access without synchronization, so reads belong on one thread;
     * WebViewModule also reads it. A missing extra throws IllegalStateException.
     */
    internal val externalLink: ExternalLink by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getByteArrayExtra(EXTERNAL_LINK_EXTRA)
            ?.let { ProtoBuf.Default.decodeFromByteArray(ExternalLink.serializer(), it) }
            ?: error("This activity needs an external link to be started")
    }

    // Inflates the layout and binds its views, failing when one of them is missing
    private val binding: ActivityWebViewBinding by viewBinding { inflater ->
        val view = inflater.inflate(R.layout.activity_web_view, null, false)
        // Starts as the progress id so a failed first lookup reports that view; switched to the
        // toolbar id once progress is found.
        var missingViewId = R.id.progress
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
        if (progress != null) {
            val container = view as ConstraintLayout
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                // The root ConstraintLayout fills both the root and the container slots.
                return@viewBinding ActivityWebViewBinding(container, progress, container, toolbar)
            }
            missingViewId = R.id.toolbar
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // Stays empty until onPageFinished supplies the page title.
            title = ""
            setHomeAsUpIndicator(R.drawable.close)
        }

        lifecycleScope.launch {
            // A failed refresh does not prevent the page from loading
            if (externalLink.requiresAuthentication) runCatching { refreshToken.refresh() }
            // Container and callback are set before loadPage, so the session has both when the
            // page loads; this runs only after any refresh attempt has ended.
            webViewHolder.container = binding.container
            webViewHolder.onPageCallback = ::onPageFinished
            webViewHolder.loadPage()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.activity_web_view, menu)
        val openWithBrowserItem = menu.findItem(R.id.openWithBrowser)
        // Offered only when some installed app can open web links
        val openWithBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com"))
        openWithBrowserItem.isVisible =
            IntentQueries.queryActivities(openWithBrowserIntent, packageManager).isNotEmpty()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.openWithBrowser -> {
                // Reopens the session's current URL outside the app, with the same headers.
                val request = webViewHolder.currentRequest()
                commonIntents.launchUriWithHeaders(request.url, request.headers)
            }
        }
        // Items handled above still fall through to the superclass result.
        return super.onOptionsItemSelected(item)
    }

    private fun onPageFinished(title: String) {
        supportActionBar?.title = title
        binding.progress.visibility = View.GONE
    }

    companion object {
        private const val EXTERNAL_LINK_EXTRA = "external_link"

        /**
         * Encodes with the same serializer and key that externalLink decodes, so the two must
         * change together.
         */
        fun createIntent(context: Context, link: ExternalLink): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTERNAL_LINK_EXTRA, ProtoBuf.Default.encodeToByteArray(ExternalLink.serializer(), link))
    }
}
