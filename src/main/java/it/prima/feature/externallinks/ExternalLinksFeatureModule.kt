/*
 * Binds the external link router to its interface and exposes, once for the app-wide component,
 * whether a WebView can be used on this device.
 */
package it.prima.feature.externallinks

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.webkit.WebViewCompat
import common.ExternalLinkRouter
import common.ExternalLinksRouter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object ExternalLinksFeatureModule {

    @Provides
    fun asExternalLinksRouter(router: ExternalLinkRouter): ExternalLinksRouter = router

    @Provides
    @Singleton
    @Named("webViewAvailable")
    fun isWebViewAvailable(
        context: Context,
    ): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW) &&
            WebViewCompat.getCurrentWebViewPackage(context) != null
}
