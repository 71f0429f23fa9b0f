/*
 * Holds a flag, a size and a long value, and turns a source into a node by passing them to
 * onLayoutChild along with a ColorProducer. equals and hashCode both cover flag, size, producer
 * and value, so two instances built from the same arguments compare equal.
 */
package o

private class NodeFactory(private val flag: Boolean, private val size: Float, private val value: Long) : setCompoundDrawablesWithIntrinsicBounds {

    private val producer: ColorProducer? = null

    override fun extraCallback(source: setCollapseContentDescription): onBackStackChangeProgressed {
        // When producer is null, an anonymous ColorProducer is made that returns this instance's
        // value on every call.
        val valueProducer = producer ?: object : ColorProducer {
            override fun onActivityResized(): Long = this@NodeFactory.value
        }
        return onLayoutChild(source, flag, size, valueProducer)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NodeFactory) {
            return false
        }
        if (flag != other.flag) {
            return false
        }
        // size is compared through setRecordingId.onActivityLayout, not with ==.
        if (!setRecordingId.onActivityLayout(size, other.size)) {
            return false
        }
        if (producer != other.producer) {
            return false
        }
        if (!setTrimPathEnd.onActivityResized(value, other.value)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the seeds Boolean.hashCode uses for true and false; each later field
        // is folded in with the multiply-by-31 step.
        var result = if (flag) 1231 else 1237
        result = 31 * result + setRecordingId.ICustomTabsCallback(size)
        result = 31 * result + (producer?.hashCode() ?: 0)
        result = 31 * result + setTrimPathEnd.onMessageChannelReady(value)
        return result
    }

    override fun ICustomTabsCallback(source: setCollapseContentDescription, state: restoreChildFragmentState): setDropDownHorizontalOffset {
        // state.ICustomTabsCallback is called with a fixed key before state.onPostMessage, and the
        // returned setPrecomputedText depends on neither source nor state.
        state.ICustomTabsCallback(1257603829)
        val instance = setPrecomputedText
        state.onPostMessage()
        return instance
    }
}
