/*
 * Turns a delta callback into a scrollable state: deltas from the transformer or from
 * dispatchRawDelta go to onDelta, which returns the amount consumed. scroll runs the caller's
 * block inside holder.mutateWith at the given priority, and isInProgress reports true while that
 * block runs.
 */
package o

import kotlinx.coroutines.coroutineScope

class DeltaScrollableState(
    val onDelta: (Float) -> Float
) : Curve {
    // Remembers whether the last consumed delta was positive or negative.
    private val transformer: FloatTransformer = object : FloatTransformer {
        override fun scrollBy(f: Float): Float {
            // A NaN delta counts as 0 consumed and never reaches onDelta, so the direction flags
            // keep their last values.
            if (f.isNaN()) return 0f
            val floatValue: Float = onDelta(f)
            positive.value = floatValue > 0
            negative.value = floatValue < 0
            return floatValue
        }
    }
    
    private val holder: StateHolder = StateHolder()
    
    private val flag: MutableBooleanState<Boolean> = BooleanState.create(false, FlingConsumer)
    
    private val positive: MutableBooleanState<Boolean> = BooleanState.create(false, FlingConsumer)
    
    private val negative: MutableBooleanState<Boolean> = BooleanState.create(false, FlingConsumer)
    
    /**
     * Unlike scrollBy, this path leaves positive and negative unchanged.
     */
    override fun dispatchRawDelta(f: Float): Float {
        return onDelta.invoke(f)
    }

    override fun isInProgress(): Boolean {
        return flag.value
    }

    /**
     * Both directions always report as scrollable, whatever onDelta would consume.
     */
    override fun canGoForward(): Boolean {
        return true
    }

    override fun canGoBackward(): Boolean {
        return true
    }

    override suspend fun scroll(
        priority: ScrollPriority, 
        block: suspend (FloatTransformer) -> Unit
    ) {
        coroutineScope {
            holder.mutateWith(transformer, priority) {
                // The finally block resets flag even if the block throws or is cancelled, so
                // isInProgress can't stay stuck at true.
                flag.value = true
                try {
                    block.invoke(this)
                } finally {
                    flag.value = false
                }
            }
        }
    }
}
