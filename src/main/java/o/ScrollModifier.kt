/*
 * Builds measurement nodes from three settings: a reverse-layout flag, a viewport fraction and an
 * offset. measure wraps the input source in a MeasureResultWrapper together with a matrix
 * provider. equals and hashCode cover all three settings plus that provider, so two instances with
 * the same settings compare equal.
 */
package o

internal class ScrollModifier(
    private val reverseLayout: Boolean,
    private val viewportFraction: Float,
    private val offset: Long
) : NodeFactory {
    /**
     * Declared as null, so measure always takes the fallback branch, and equals and hashCode see
     * null on both sides.
     */
    private val matrixProvider: MatrixProvider? = null

    override fun measure(source: InputSource): FactoryNode {
        // The fallback provider reads offset from the enclosing instance through the qualified
        // this, so it reports this modifier's offset.
        val matrix = matrixProvider ?: object : MatrixProvider() {
            override val offsetValue: Long
                get() = this@ScrollModifier.offset
        }
        return MeasureResultWrapper(source, reverseLayout, viewportFraction, matrix)
    }

    override fun log1p(source: InputSource, recorder: GroupRecorder): NodeInstance {
        // The recorder gets a balanced start and end pair around the result, and the result is
        // always EmptyNodeInstance.
        recorder.startGroup(1257603829)
        val instance = EmptyNodeInstance
        recorder.endGroup()
        return instance
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollModifier) return false

        if (reverseLayout != other.reverseLayout) return false
        if (!FloatCompare.equals(viewportFraction, other.viewportFraction)) return false
        if (matrixProvider != other.matrixProvider) return false
        if (!LongCompare.equals(offset, other.offset)) return false

        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false. The later
        // fields are folded in with the usual multiplier of 31.
        var result = if (reverseLayout) 1231 else 1237
        result = 31 * result + FloatCompare.hash(viewportFraction)
        result = 31 * result + (matrixProvider?.hashCode() ?: 0)
        result = 31 * result + LongCompare.hash(offset)
        return result
    }
}
