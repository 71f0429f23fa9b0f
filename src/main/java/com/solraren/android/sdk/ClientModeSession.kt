package com.solraren.android.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A client-mode session: the kind of snapshot it takes, and the scope that its work runs in until the overlay goes. */
class ClientModeSession {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Volatile
    var state: SnapshotState = SnapshotState.StaticSnapshotState

    fun currentState(): SnapshotState = state
}
