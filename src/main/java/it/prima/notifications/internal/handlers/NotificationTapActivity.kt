/*
 * Acts as an invisible trampoline started from a notification tap. createIntent packs optional
 * routing and tracking data as ProtoBuf bytes and clears any existing task. onCreate decodes each
 * extra on its own, so a corrupt one is logged and becomes null without losing the other. The
 * decoded pair is then passed to processor.onNotificationTapped inside lifecycleScope, and the
 * activity finishes only after that call returns.
 */
package it.prima.notifications.internal.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import common.SplashRouter
import dagger.hilt.android.AndroidEntryPoint
import it.prima.notifications.NotificationRoutingData
import it.prima.notifications.NotificationTrackingData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import shared.NotificationProcessor
import timber.log.Timber

/**
 * Handles taps on notifications: the [NotificationRoutingData] and [NotificationTrackingData]
 * carried by the [Intent] are handed to the [processor].
 *
 * Note that this does not actually have any visual UI and is supposed to be started, act on an
 * Intent and then finish itself.
 */
@AndroidEntryPoint(AppCompatActivity::class)
internal class NotificationTapActivity : Hilt_NotificationTapActivity() {
    @Inject
    lateinit var splashRouter: SplashRouter

    @Inject
    lateinit var processor: NotificationProcessor

    companion object {
        /**
         * These keys tie createIntent to onCreate; renaming one side alone makes the matching
         * extra always read as null.
         */
        private const val EXTRA_NOTIFICATION_ROUTING_DATA = "EXTRA_NOTIFICATION_ROUTING_DATA"
        private const val EXTRA_NOTIFICATION_TRACKING_DATA = "EXTRA_NOTIFICATION_TRACKING_DATA"

        /**
         * Creates an [Intent] that points to [NotificationTapActivity]
         */
        fun createIntent(
            context: Context,
            routingData: NotificationRoutingData?,
            trackingData: NotificationTrackingData?
        ): Intent = Intent(context, NotificationTapActivity::class.java)
            .putExtra(
                EXTRA_NOTIFICATION_ROUTING_DATA,
                routingData?.let { ProtoBuf.encodeToByteArray(NotificationRoutingData.serializer(), it) }
            )
            .putExtra(
                EXTRA_NOTIFICATION_TRACKING_DATA,
                trackingData?.let { ProtoBuf.encodeToByteArray(NotificationTrackingData.serializer(), it) }
            )
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When relaunched from the recent apps, start over from the splash screen
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            startActivity(splashRouter.createSplashIntent())
            finish()
            // The intent restored from history still carries the original tap's extras, so
            // returning here keeps the tap from being processed a second time.
            return
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)

        enableEdgeToEdge()

        // A missing extra gives null without error; only a decode failure is caught, wrapped in a
        // RuntimeException for logging, and turned into null.
        val routingData = runCatching {
            Timber.d("Trying to deserialize $EXTRA_NOTIFICATION_ROUTING_DATA")
            intent.getByteArrayExtra(EXTRA_NOTIFICATION_ROUTING_DATA)
                ?.let {
                    ProtoBuf.decodeFromByteArray(NotificationRoutingData.serializer(), it)
                }
        }.onFailure {
            Timber.e(
                RuntimeException(
                    "An error has occurred while trying to deserialize $EXTRA_NOTIFICATION_ROUTING_DATA",
                    it
                )
            )
        }.getOrNull()

        // This is decoded separately from routingData so one failure doesn't discard both; for
        // example, corrupt routing bytes with valid tracking bytes give (null, trackingData).
        val trackingData = runCatching {
            Timber.d("Trying to deserialize $EXTRA_NOTIFICATION_TRACKING_DATA")
            intent.getByteArrayExtra(EXTRA_NOTIFICATION_TRACKING_DATA)
                ?.let {
                    ProtoBuf.decodeFromByteArray(NotificationTrackingData.serializer(), it)
                }
        }.onFailure {
            Timber.e(
                RuntimeException(
                    "An error has occurred while trying to deserialize $EXTRA_NOTIFICATION_TRACKING_DATA",
                    it
                )
            )
        }.getOrNull()

        // finish() runs only after the processor call completes; if the activity is destroyed
        // first, lifecycleScope cancels the coroutine and finish is skipped.
        lifecycleScope.launch {
            processor.onNotificationTapped(routingData, trackingData)

            finish()
        }
    }
}
