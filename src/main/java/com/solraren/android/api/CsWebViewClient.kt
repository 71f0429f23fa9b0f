package com.solraren.android.api

import android.webkit.WebView
import android.webkit.WebViewClient
import com.solraren.android.internal.features.config.models.JsonConfig
import com.solraren.android.internal.features.initialize.SolrarenModule
import com.solraren.android.internal.features.initialize.CsApplicationModule
import com.solraren.android.sdk.ApplicationNetworkProvider
import com.solraren.android.sdk.NetworkProvider

/**
 * Extension of [WebViewClient] that allows you to inject the Solraren script once a webpage has loaded
 */
public open class CsWebViewClient : WebViewClient() {

    /**
     * Lazy, so the tag id and network provider are read at the first finished page, not at
     * construction. The result is cached, so a null read then stays null for this client.
     */
    private val tagInjector: CsWebViewTagInjector by lazy {
        CsWebViewTagInjector(
            tagId = provideTagId(),
            networkProvider = provideNetworkProvider()
        )
    }

    /**
     * Null when the application module or its base context is not yet available.
     */
    private fun provideNetworkProvider(): NetworkProvider? {
        return CsApplicationModule.instance?.application?.baseContext?.let { baseContext ->
            ApplicationNetworkProvider(baseContext)
        }
    }

    private fun provideTagId(): String? {
        val webViewConfig: JsonConfig.WebView? = SolrarenModule.instance?.configuration?.rootConfig?.projectConfigurations?.projectConfiguration?.webView
        return webViewConfig?.tagId
    }

    override fun onPageFinished(view: WebView?, url: String?) {                     // #CS_LOGIC Injection of the solraren script once the page load
        super.onPageFinished(view, url)

        // Runs after super, so subclass logic in the base callback has finished first.
        tagInjector.injectTag(view)
        addWebViewFlag(view)
    }

    private fun addWebViewFlag(view: WebView?) {                                       // #CS_LOGIC Addition of the CS_isWebView flag to the page
        // The empty callback discards the script's result.
        view?.evaluateJavascript("window.CS_isWebView = true;") {}
    }
}
