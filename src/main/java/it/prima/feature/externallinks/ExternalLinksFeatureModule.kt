package it.prima.feature.externallinks

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import common.ExternalLinksRouter
import common.SingleInstance
import common.SplashRouter
import o.WebViewSupportChecker

internal object ExternalLinksFeatureModule {

    fun asSplashRouter(router: ExternalLinksRouter): SplashRouter = router

    /**
     * Computed once per scope. It requires Android N or later, the WebView system feature and a
     * current WebView package, checked in that order.
     */
    @SingleInstance
    fun isWebViewAvailable(
        context: Context,
    ): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW) &&
            WebViewSupportChecker.getCurrentWebViewPackage(context) != null
}
