/*
 * Routes session events either straight to actionConsumer, when the flag check passes, or through
 * an unbounded channel that is read on a one-thread scope. The flow built from that channel
 * filters each action with shouldEmit, then turns it into a JSONObject over five mapping stages.
 * The collector started in init passes each result to JsonEventEmitter for jsonEvents. Failures
 * are logged and collection restarts.
 */
package com.solraren.android.sdk

import com.solraren.android.core.features.logging.Logger
import com.solraren.android.internal.features.initialize.SolrarenModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import o.setMaximumIntegerDigits
import org.json.JSONObject

internal class AnalyticsPipeline(
    val actionConsumer: QueueChannel,
    val jsonSource: JsonSource<JsonPayload<JSONObject>>,
    val config: Config
) {

    val logger = Logger("AnalyticsPipeline")

    // Single-threaded scope so that actions are processed in order
    val scope = CoroutineScope(Dispatchers.Default.limitedParallelism(1) + SupervisorJob())
    /**
     * Unlimited capacity, so send never suspends and the coroutines launched by dispatchAction
     * never wait for the consumer.
     */
    val actionChannel = Channel<SessionEvent<*>>(Channel.UNLIMITED)
    var subscriber: setMaximumIntegerDigits? = null

    val processedFlow: Flow<JSONObject> = actionChannel
        .receiveAsFlow()
        .filter(::shouldEmit)
        // stage 1
        .map(SessionEvent<*>::eventData)
        // stage 2
        .map(AnalyticsAction<*>::prepare)
        // stage 3
        .map { (it as? JsonFactory)?.createJson() ?: JSONObject() }
        // stage 4
        .map { JSONObject(it.cloneJson()) }
        // stage 5
        .map { AnalyticsAction<JSONObject>(it).savePayloadAction() }

    /**
     * With no replay or buffer, emit waits for every current subscriber and drops the value when
     * there are none; emitting in child coroutines keeps that wait off the collector.
     */
    val jsonEvents = MutableSharedFlow<JSONObject>()

    var consumerSet: ConsumerSet? = null

    var firstAction: Boolean = true

    init {
        scope.launch {
            // The predicate always returns true, so collection restarts after each logged failure;
            // the failed action was already taken from the channel and is not seen again.
            processedFlow
                .retry { onPipelineError(it); true }
                .catch { onPipelineError(it) }
                .collect { json ->
                    launch { JsonEventEmitter(this@AnalyticsPipeline, json).emit() }
                }
        }
    }

    fun dispatchAction(action: SessionEvent<*>) {

        if (FeatureFlagChecker.isEnabled(SolrarenModule.getInstance(), "legacy_agera_code")) {
            actionConsumer.accept(action)
            return
        }

        scope.launch {
            actionChannel.send(action)
        }
    }

    // Nothing passes while disabled; actions of type 0 pass only the first time
    fun shouldEmit(action: SessionEvent<*>): Boolean {
        // Example with types 0, 2, 0 while enabled: the first 0 passes and clears firstAction, 2
        // passes, and the second 0 is dropped.
        return if (config.isEnabled) {
            if (action.type != 0) {
                true
            } else {
                val isFirstAction = firstAction
                firstAction = false
                isFirstAction
            }
        } else {
            false
        }
    }

    fun onPipelineError(e: Throwable) {
        logger.e(e, "Pipeline processing of an action event builder failed!")
    }
}
