/*
 * Captures a view hierarchy as a snapshot and delivers it, reporting progress on a shared event
 * flow. A capture from the ViewTreeProvider snapshotter first serializes the view, then feeds
 * SnapshotFactory together with the custom variables and recorder, and the result is tagged with
 * the screen name and id. SnapshotRecorder decides whether it records and delivers the snapshot
 * itself or whether the snapshot goes straight to the SnapshotHandler.
 */
package com.solraren.android.sdk

import android.view.View
import android.view.ViewGroup
import com.solraren.android.api.model.CustomVar
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ViewSnapshotCapturer(
    private val screenshotConfig: SnapshotRecorder,
    private val eventFlow: MutableSharedFlow<SnapshotEvent>,
    private val layoutProvider: SnapshotFactory,
    private val windowProvider: ViewTreeProvider,
) {
    suspend fun captureSnapshot(
        view: ViewGroup,
        screenName: String,
        screenId: String,
        customVars: Array<CustomVar>,
        snapshotHandler: SnapshotHandler,
        onSnapshotLayouted: (View, ViewTreeSnapshotter.Capture) -> SnapshotResult,
    ) {
        val viewTreeSnapshotter = windowProvider.getSnapshotter(false)
        val openId = viewTreeSnapshotter.capture()
        val isViewAttached = openId.serialize(view)

        // tryEmit never suspends; when the shared flow has no room it returns false and this
        // status is not delivered.
        eventFlow.tryEmit(SnapshotEvent.Building)
        val snapshot =
            layoutProvider.createSnapshot(
                view,
                customVars,
                screenshotConfig,
                openId,
                SnapshotCallback(view, openId.screenIndex),
                onSnapshotLayouted,
                CaptureMode.DEFAULT,
            )
        snapshot.screenName = screenName
        snapshot.screenId = screenId

        if (screenshotConfig.shouldRecord()) {
            screenshotConfig.record(
                snapshot,
                isViewAttached,
                openId,
                snapshotHandler,
                eventFlow,
            )
        } else {
            eventFlow.tryEmit(SnapshotEvent.Delivering)
            snapshotHandler.onSnapshot(snapshot, isViewAttached, openId.screenIndex)
        }
    }
}
