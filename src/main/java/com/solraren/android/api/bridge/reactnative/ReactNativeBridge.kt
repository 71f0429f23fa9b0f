/*
 * Forwards a React Native error map to the first error-analysis service among the registered
 * Compose services. When no such service is found, it logs an error instead and the error is
 * dropped.
 */
package com.solraren.android.api.bridge.reactnative

import com.solraren.android.core.communication.error.ErrorAnalysisInterface
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.sdk.ComposeProvider

public object ReactNativeBridge {

    private val logger = Logger("ReactNativeBridge")

    @JvmStatic
    public fun sendError(params: Map<String, Any?>) {
        val composeServices = ComposeProvider.allServices
        val errorAnalysis = composeServices.filterIsInstance<ErrorAnalysisInterface?>().firstOrNull()

        if (errorAnalysis != null) {
            errorAnalysis.sendReactNativeError(params)
        } else {
            logger.e("Unable to send React Native error - Error Analysis module is not available")
        }
    }
}
