/*
 * Makes the inherited CharArrayCache take and release calls public on a single shared object.
 */
package o

object CharArrayAccessor : CharArrayCache() {
    fun take(): CharArray {
        return super.takeArray()
    }

    fun release(array: CharArray) {
        super.releaseArray(array)
    }
}
