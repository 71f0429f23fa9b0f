/*
 * Wraps a suspending producer block as a ChannelFlow. Collection runs the block in a
 * ProducerScope, and its sends feed the channel. Fusing operators call create, which keeps the
 * same block under the new context, capacity or overflow policy.
 */
package app

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
private open class ChannelFlowTransformation<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = ChannelFlowTransformation(block, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) = block(scope)
    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
