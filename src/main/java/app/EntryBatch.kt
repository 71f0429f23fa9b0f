/*
 * Gives a value holder content-based equality, so two instances with equal keys, equal entry lists
 * and byte arrays holding the same values are equal and hash alike.
 */
package app

/**
 * Holds a [BatchKey], its [BatchEntry] items and optional raw bytes.
 * Equality and hash code compare [bytes] by content.
 */
internal class EntryBatch(
    val html: BatchKey,
    val builders: List<BatchEntry>,
    val bytes: ByteArray?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EntryBatch

        if (html != other.html) return false
        if (builders != other.builders) return false
        // Arrays compared with != only match by reference, so contentEquals is used; null bytes
        // equal only null bytes.
        if (bytes != null) {
            if (other.bytes == null) return false
            if (!bytes.contentEquals(other.bytes)) return false
        } else if (other.bytes != null) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = html.hashCode()
        result = 31 * result + builders.hashCode()
        // Null bytes contribute 0, which keeps the hash consistent with equals treating two nulls
        // as equal.
        result = 31 * result + (bytes?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the byte values, or null when bytes is absent.
        return "getPackage(ICustomTabsCallback=$html, extraCallbackWithResult=$builders, onActivityResized=${bytes.contentToString()})"
    }
}
