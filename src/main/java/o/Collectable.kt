/*
 * Declares a source that suspends while emitting T values into a FlowCollector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

public interface Collectable<out T> {
    public suspend fun collect(collector: FlowCollector<in T>)
}
