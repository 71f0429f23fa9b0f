/*
 * Hosts a WebView for an ExternalLink inside WebViewActivity, wrapped in a pull-to-refresh layout.
 * The container must be assigned before loadPage, which inflates the layout and has
 * configureWebView install the client and load currentRequest. Intercepted requests are kept as a
 * stack in requestHistory, and that stack feeds the initial load, refreshes, reloads after a crash
 * and error logs. Back presses pop that stack as the WebView goes back. A crashed render process
 * is handled by inflating a fresh layout.
 */
package o

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import it.prima.R
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.externallinks.WebViewActivity
import java.util.LinkedList
import javax.inject.Inject
import timber.log.Timber

internal class Session @Inject constructor(
    private val activity: WebViewActivity,
    private val externalLink: ExternalLink,
    private val receiver: NotificationDismissBroadcastReceiver,
    private val useAppUserAgent: Boolean
) {
    companion object

    data class PageRequest(
        val url: Uri,
        val headers: Map<String, String>,
    )

    init {
        /**
         * Registering with the activity as lifecycle owner ties this callback to the activity's
         * lifecycle.
         */
        activity.onBackPressedDispatcher.addCallback(activity, BackPressCallback())
    }

    private inner class BackPressCallback : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // Copying the field into a local value lets the smart cast to non-null hold for
            // goBack.
            val webView = webView

            if (webView?.canGoBack() == true) {
                webView.goBack()
                // Drops the newest entry so the head of the history matches the page the WebView
                // has returned to.
                requestHistory.poll()
            } else {
                // Disabling the callback first stops the dispatcher from sending further back
                // presses here while the activity finishes.
                isEnabled = false
                activity.finish()
            }
        }
    }

    /**
     * Receives the title of each finished page, or an empty string when the page has no title.
     */
    var onPageCallback: ((String) -> Unit)? = null
    /**
     * Must be assigned before loadPage runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var container: ViewGroup

    private var webView: WebView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null

    /**
     * Used as a stack: push, peek and poll all act on the head, so the head is the newest request.
     */
    private val requestHistory = LinkedList<WebResourceRequest>()
    /**
     * Builds headers from the receiver for this link, using each entry's inner value as the header
     * value.
     */
    private fun requestHeaders(): Map<String, String> = receiver.headersFor(externalLink)
        .mapValues { it.value.value }

    fun loadPage() {
        val parentView = container
        val inflater = LayoutInflater.from(parentView.context)
        val module = IncludeWebViewBinding.inflate(inflater, parentView, false)

        // The layout stays hidden and cannot be refreshed until onPageFinished first runs.
        module.swipeRefreshLayout.visibility = View.INVISIBLE
        module.swipeRefreshLayout.isEnabled = false
        module.swipeRefreshLayout.setOnRefreshListener {
            // Throws IllegalStateException if a render crash has already cleared the WebView.
            val currentWebView = checkNotNull(webView)
            val request = currentRequest()
            currentWebView.loadUrl(request.url.toString(), request.headers)
        }

        swipeRefresh = module.swipeRefreshLayout
        val web = module.webView
        configureWebView(web)

        parentView.addView(module.root)
    }

    private fun configureWebView(web: WebView) {
        webView = web
        web.apply {
            settings.run {
                javaScriptEnabled = true
                databaseEnabled = true
                domStorageEnabled = true
                // Without this flag the WebView keeps its default user agent.
                if (useAppUserAgent) {
                    userAgentString = "ExampleCo Android app"
                }
            }

            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // A request is pushed only when it is not equal to the current head, so the
                    // same request seen twice in a row is stored once.
                    if (request != requestHistory.peek()) {
                        requestHistory.push(request)
                    }

                    // Returns the default result, so the WebView still performs the navigation
                    // itself.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    swipeRefresh?.visibility = View.VISIBLE
                    swipeRefresh?.isEnabled = true
                    // Stops the refresh spinner started by a pull-to-refresh.
                    swipeRefresh?.isRefreshing = false

                    onPageCallback?.invoke(view.title ?: "")
                }

                override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                    // References are cleared before loadPage so that the new WebView and layout
                    // replace them. Returning true tells the WebView the crash was handled, so the
                    // app process is not killed.
                    container.removeView(swipeRefresh)
                    webView = null
                    swipeRefresh = null
                    loadPage()
                    return true
                }
            }

            setDownloadListener { url, _, _, _, _ -> handleDownload(url) }

            // On a first load the history is empty, so the link URL is loaded with the receiver's
            // headers. After a crash the newest history entry is reloaded.
            val request = currentRequest()
            loadUrl(request.url.toString(), request.headers)
        }
    }

    /**
     * Example: with an empty history this returns the externalLink URL and requestHeaders(). If
     * the head request carries no headers, requestHeaders() is used in their place.
     */
    fun currentRequest(): PageRequest = requestHistory.peek()?.let {
        PageRequest(
            url = it.url,
            headers = it.requestHeaders ?: requestHeaders()
        )
    } ?: PageRequest(
        url = Uri.parse(externalLink.url),
        headers = requestHeaders()
    )

    private fun handleDownload(url: String) {
        // URLs starting with "blob:" are logged together with the current page and are not
        // downloaded.
        if (url.startsWith("blob:")) {
            val current = currentRequest().url
            Timber.e(
                IllegalStateException(
                    """
          Trying to download a file prefixed by "blob:"
          Url = $url
          Current page = $current
          """.trimIndent()
                )
            )
            return
        }

        try {
            val uri = Uri.parse(url)
            val manager = ContextCompat.getSystemService(activity, DownloadManager::class.java)
            // If no DownloadManager is available, the URI is handed to an ACTION_VIEW intent.
            if (manager == null) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } else {
                val request = DownloadManager.Request(uri).apply {
                    setTitle(uri.lastPathSegment ?: url)
                    setDescription(activity.getString(
                        R.string.message_downloading_format,
                        uri.lastPathSegment ?: url
                    ))
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // Headers are attached only when the download host matches the link host,
                    // ignoring case. For example, a file on the link's own host gets the headers,
                    // while a file on another host gets none.
                    if (uri.host != null && uri.host.equals(Uri.parse(externalLink.url).host, ignoreCase = true)) {
                        requestHeaders().forEach { addRequestHeader(it.key, it.value) }
                    }
                }
                manager.enqueue(request)
            }
        } catch (e: Exception) {
            val current = currentRequest().url
            Timber.e(
                IllegalStateException(
                    """
          An error occurred while trying to download a file
          Url = $url
          Current page = $current
          """.trimIndent(),
                    e
                )
            )
        }
    }
}
