package com.solraren.android.internal.features.initialize

import android.content.Context
import androidx.core.util.Consumer
import com.solraren.android.error.analysis.crash.CrashReporter
import com.solraren.android.sdk.PublicApiDispatcher
import com.solraren.android.sdk.RunTime

/**
 * The started SDK's module: it holds the [RunTime] that the public API's commands run on.
 */
class CsRuntimeModule private constructor(val runTime: RunTime) {

    companion object {
        @Volatile
        private var instance: CsRuntimeModule? = null

        /** Null until the SDK is started. */
        @JvmStatic
        fun getInstance(): CsRuntimeModule? = instance

        /**
         * Starts the SDK for [context]'s application, or starts it again with a new session: the
         * crash reporter is installed, and the commands that the public API buffered before the
         * start run now, in the order they came.
         */
        @JvmStatic
        fun start(context: Context) {
            val application = context.applicationContext
            val version = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
            instance = CsRuntimeModule(RunTime(application.packageName, version))
            CrashReporter.install()
            val dispatcher = PublicApiDispatcher.instance
            synchronized(dispatcher) {
                PublicApiDispatcher.isInitialized = true
            }
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val command = PublicApiDispatcher.pendingCommands.poll() as Consumer<RunTime>? ?: break
                dispatcher.execute(command)
            }
        }
    }
}
