/*
 * Abstracts access to objects held by the SDK behind getters that all return nullable types, so
 * callers must handle a value that is not yet available.
 */
package com.solraren.android.error.analysis.internal.util

import com.solraren.android.common.utils.ScreenViewTracker
import com.solraren.android.internal.features.config.models.JsonConfig
import com.solraren.android.sdk.Session
import com.solraren.android.sdk.UserIdRestoreHelper

internal interface SdkDataProvider {
    fun getScreenViewTracker(): ScreenViewTracker?

    fun getSession(): Session?

    fun getUserIdRestoreHelper(): UserIdRestoreHelper?

    fun getFilesDirAbsolutePath(): String?

    fun getRootConfig(): JsonConfig.RootConfig?
}
