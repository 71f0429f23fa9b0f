/*
 * Implements the provider by reading the SdkCore and SdkHolder singletons on every call, returning
 * null whenever the instance or any nested value in the chain is missing. Only the screen-view
 * tracker is cached: it is built from the holder's preferences store the first time a store is
 * available and reused after that.
 */
package com.solraren.android.error.analysis.internal.util

import com.solraren.android.common.utils.ScreenViewTracker
import com.solraren.android.internal.features.config.models.JsonConfig
import com.solraren.android.sdk.SdkCore
import com.solraren.android.sdk.SdkHolder
import com.solraren.android.sdk.Session
import com.solraren.android.sdk.UserIdRestoreHelper

@Suppress("TooManyFunctions")
internal class SdkDataProviderImpl : SdkDataProvider {
    private var lazyScreenViewTracker: ScreenViewTracker? = null

    override fun getSession(): Session? = SdkCore.getInstance()?.session

    override fun getScreenViewTracker(): ScreenViewTracker? {
        val preferencesStore = if (SdkHolder.getInstance() != null) SdkHolder.getPreferencesStore() else null
        // While no store is available this returns null and tries again on the next call; once
        // created, the tracker is kept even if the holder later goes away.
        if (lazyScreenViewTracker == null && preferencesStore != null) {
            lazyScreenViewTracker = ScreenViewTracker(preferencesStore)
        }
        return lazyScreenViewTracker
    }

    override fun getUserIdRestoreHelper(): UserIdRestoreHelper? = SdkCore.getInstance()?.userIdRestoreHelper

    override fun getFilesDirAbsolutePath(): String? = SdkCore.getInstance()?.context?.applicationContext?.filesDir?.absolutePath

    override fun getRootConfig(): JsonConfig.RootConfig? {
        return if (SdkHolder.getInstance() != null) {
            SdkHolder.getConfigState()?.rootConfig
        } else {
            null
        }
    }
}
