/*
 * Derives three step lengths from the frequency's base step. For example, a base step of 2 gives
 * 2, 20 and 10.
 */
package core

data class UploadConfiguration(var source: UploadFrequency, val level: Int) {
    /**
     * Computed once at construction, so reassigning source later leaves these values unchanged.
     */
    val base: Long = source.baseStep.toLong()
    val tenfold: Long = 10L * source.baseStep.toLong()
    val fivefold: Long = 5L * source.baseStep.toLong()

    companion object
}
