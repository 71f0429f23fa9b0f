/*
 * Runs one scrolling capture: it reads a scroll delay from config, tags the capture with a random
 * UUID and hands a loop callback to the scroller's scrollForCapture. Each time the scroller
 * invokes that loop, it waits the delay and measures the scrollable area in whole pixels. It then
 * builds a Snapshot, queues an action that reports Capturing, reports the snapshot's size and
 * passes the snapshot to the processor. Any exception from the run is caught into the returned
 * Result, and the coroutine yields before the failure is reported to the processor.
 */
package com.solraren.android.sdk

import android.graphics.Rect
import android.graphics.RectF
import com.solraren.android.core.communication.compose.ComposeLazyScroller
import com.solraren.android.core.features.preferences.PreferencesKey
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal class ScrollCaptureJob(
    val captureOwner: CaptureOwner,
    private val scroller: ComposeLazyScroller,
) {

    private class CaptureScrollLoop(
        private val scrollDelay: Duration,
        private val id: String,
        private val scroller: ComposeLazyScroller,
        private val captureOwner: CaptureOwner,
    ) {

        private class CaptureResetAction(private val captureOwner: CaptureOwner) : () -> Unit {
            override fun invoke() {
                captureOwner.snapshotProcessor.events.extraCallback(SnapshotEvent.Capturing)
            }
        }

        suspend operator fun invoke(
            top: Int,
            left: Int,
            snapshot: List<SnapshotData>,
            clipRect: Rect,
        ) {
            delay(scrollDelay)
            // roundOut widens fractional bounds to cover them, so a left of 0.4 and a right of
            // 10.2 become 0 and 11.
            val scrollableRect = Rect().apply { RectF(scroller.getScrollableRect()).roundOut(this) }
            val snapshot = Snapshot(id, scroller, top, left, scrollableRect, snapshot, clipRect)
            // Capturing is emitted when actionRunner runs this action, not at this point.
            captureOwner.actionRunner.addAction(CaptureResetAction(captureOwner))
            captureOwner.snapshotProcessor.events.extraCallback(SnapshotEvent.Size(snapshot.top, snapshot.left))
            captureOwner.snapshotProcessor.processSnapshot(snapshot)
        }
    }

    suspend fun run(): Result<Unit> = kotlin.runCatching {
        val scrollDelay = captureOwner.config.getInt(
            PreferencesKey.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS,
            0,
        ).milliseconds
        val id = UUID.randomUUID().toString()
        scroller.scrollForCapture(
            CaptureScrollLoop(
                scrollDelay,
                id, scroller, captureOwner,
            )::invoke,
        )
    }
        .onFailure {
            yield()
            captureOwner.snapshotProcessor.onCaptureFailure(it)
        }
}
