package com.solraren.android.sdk

/** The kind of snapshot a client-mode session takes: the screen as it shows, or a long one scrolled to its end. */
sealed class SnapshotState {
    object StaticSnapshotState : SnapshotState()

    object LongSnapshotState : SnapshotState()
}
