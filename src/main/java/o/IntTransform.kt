/*
 * Maps an int size to another int; None returns its input unchanged.
 */
package o

interface IntTransform {
    fun transform(size: Int): Int

    object None : IntTransform {
        override fun transform(size: Int): Int = size;
    }
}
