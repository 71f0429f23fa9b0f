/*
 * Abstract sealed contract for float vectors: indexed get and set, count, copy and reset.
 */
package common

sealed class FloatVector {

    abstract fun getValue(dimension: Int): Float

    abstract fun setValue(index: Int, value: Float)

    abstract fun getCount(): Int

    abstract fun copy(): FloatVector

    abstract fun reset()
}
