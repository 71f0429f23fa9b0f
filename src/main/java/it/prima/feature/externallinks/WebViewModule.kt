/*
 * Exposes to activity-scoped bindings the current activity as WebViewActivity and the external
 * link it was started with.
 */
package it.prima.feature.externallinks

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import it.prima.domain.websitelinks.ExternalLink

@Module
@InstallIn(ActivityComponent::class)
internal object WebViewModule {

    /**
     * The cast throws ClassCastException if this component belongs to another activity.
     */
    @Provides
    fun asWebViewActivity(activity: Activity): WebViewActivity = activity as WebViewActivity

    @Provides
    fun externalLinkOf(activity: WebViewActivity): ExternalLink = activity.externalLink
}
