/*
 * Holds four fixed limits: chunk bytes, batch size, total bytes and age in milliseconds. The
 * constructor is private, so callers get the shared instance built from the defaults through
 * defaults().
 */
package o

data class TransferLimits private constructor(
    val maxChunkBytes: Long = 524288L,
    val maxBatchSize: Int = 500,
    val maxTotalBytes: Long = 4194304L,
    val maxAgeMillis: Long = 64800000L
) {
    override fun toString(): String {
        return "getSummaryBytes(onActivityResized=" + maxChunkBytes + ", extraCallback=" + maxBatchSize +
                ", onActivityLayout=" + maxTotalBytes + ", extraCallbackWithResult=" + maxAgeMillis + ")"
    }

    companion object {
        private val instance: TransferLimits = TransferLimits()

        fun defaults(): TransferLimits = instance
    }
}
