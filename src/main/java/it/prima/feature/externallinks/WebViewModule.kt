package it.prima.feature.externallinks

import android.app.Activity
import it.prima.domain.websitelinks.ExternalLink

internal object WebViewModule {

    /**
     * Throws ClassCastException when the activity is not a WebViewActivity.
     */
    fun asWebViewActivity(activity: Activity): WebViewActivity = activity as WebViewActivity

    fun externalLinkOf(activity: WebViewActivity): ExternalLink = activity.externalLink
}
