package com.solraren.android.sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The long snapshot's start: its explanation shows, then the snapshot goes on. */
class ExplanationContinuation(
    private val explanation: LongSnapshotExplanation,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        explanation.show()
        explanation.onContinue()
    }
}
