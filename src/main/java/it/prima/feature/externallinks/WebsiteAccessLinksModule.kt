/*
 * Provides the private shared preferences file for website access links and binds the links source
 * implementation to its interface.
 */
package it.prima.feature.externallinks

import android.content.Context
import android.content.SharedPreferences
import common.SingleInstance
import common.WebsiteAccessLinksSource
import common.WebsiteAccessLinksSourceImpl

internal object WebsiteAccessLinksModule {

    private const val WEBSITE_ACCESS_PREFS_NAME = "website_access_links"

    /**
     * Opened with MODE_PRIVATE, so only this app can read the file.
     */
    @SingleInstance
    fun getWebsiteAccessPreferences(
        context: Context,
    ): SharedPreferences = context.getSharedPreferences(WEBSITE_ACCESS_PREFS_NAME, Context.MODE_PRIVATE)

    fun asTrackingParameter(parameter: WebsiteAccessLinksSourceImpl): WebsiteAccessLinksSource =
        parameter
}
