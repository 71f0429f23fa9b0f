/*
 * Runs a started, unbindable service that shows the client-mode overlay for the shared session.
 * onCreate takes the session and overlay controller from the ClientModeComponent instance and
 * prepares the controller. It then shows either the overlay view or, for a long snapshot, an
 * explanation, and finally gives the controller a dismiss callback wrapping this service.
 * removeOverlay undoes that setup and cancels the session scope; it runs from onDestroy and when
 * the app's task is removed.
 */
package com.solraren.android.internal.features.clientmode.ui.overlay

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.view.WindowManager
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.features.preferences.PreferencesKey
import com.solraren.android.sdk.ClientModeComponent
import com.solraren.android.sdk.ClientModeSession
import com.solraren.android.sdk.ExplanationContinuation
import com.solraren.android.sdk.OverlayController
import com.solraren.android.sdk.OverlayDismissCallback
import com.solraren.android.sdk.OverlayUtils
import com.solraren.android.sdk.SnapshotState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class OverlayService : Service() {

    private val logger = Logger("OverlayService")
    private lateinit var session: ClientModeSession
    private lateinit var overlayController: OverlayController

    override fun onCreate() {
        super.onCreate()

        // Without a WindowManager the overlay cannot be attached, so the service stops before any
        // session state is read.
        if (application.getSystemService(Context.WINDOW_SERVICE) as? WindowManager == null) {
            stopSelf()
            return
        }

        session = ClientModeComponent.getInstance(application).session
        overlayController = ClientModeComponent.getInstance(application).overlayController

        overlayController.prepare()

        // Show overlay or explanation based on session state
        when (session.currentState()) {
            is SnapshotState.LongSnapshotState -> {
                val explanation = overlayController.longSnapshotExplanation
                val key = PreferencesKey.LONG_SNAPSHOT_EXPLANATION_SHOWN
                // The explanation is shown only the first time: the flag is written before the
                // coroutine launches, so a later long snapshot goes straight to onContinue.
                if (!explanation.preferencesStore.getBoolean(key, false)) {
                    explanation.preferencesStore.putBoolean(key, true)
                    // Launches the explanation coroutine
                    CoroutineScope(Dispatchers.Main).launch(
                            EmptyCoroutineContext,
                            CoroutineStart.DEFAULT,
                            ExplanationContinuation(explanation, null)
                    )
                } else {
                    explanation.onContinue()
                }
            }
            else                 -> OverlayUtils.showView(overlayController.overlayView())
        }

        // Set last, after the view or explanation has been started; removeOverlay clears it again.
        overlayController.overlayListener = OverlayDismissCallback(this)
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        logger.w("OnDestroy : ClientModeService is being destroyed")
        removeOverlay()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        removeOverlay()
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    fun removeOverlay() {
        // A view has a window token only while it is attached, so removeView is skipped when the
        // overlay was never added or is already removed.
        if (overlayController.overlayView().windowToken != null) {
            overlayController.windowManager.removeView(overlayController.overlayView())
        }
        overlayController.overlayMenu().popupWindow.dismiss()
        overlayController.overlayListener = null
        overlayController.activityCallback?.let { overlayController.callbackRegistry.unregister(it) }
        overlayController.activityCallback = null
        // session is lateinit and stays unset if onCreate returned early, hence the check before
        // its scope is cancelled.
        if (::session.isInitialized) {
            session.scope.cancel(null)
        }
    }
}
