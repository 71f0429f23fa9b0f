package o

/**
 * Holds a label and a duration that defaults to 0, with value equality over both fields.
 */
class LabelledDuration(label: String, duration: Long = 0L) {

    internal val label: String = label

    internal val duration: Long = duration

    override fun toString(): String {
        // The text uses the field names onActivityResized for the label and ICustomTabsCallback
        // for the duration.
        return StringBuilder("w2(onActivityResized=")
            .append(label)
            .append(", ICustomTabsCallback=")
            .append(duration)
            .append(')')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LabelledDuration) {
            return false
        }
        if (label != other.label) {
            return false
        }
        return duration == other.duration
    }

    override fun hashCode(): Int {
        // The high 32 bits of the duration are folded into the low ones. For example, duration 5
        // with a label hash h gives h * 31 + 5.
        return label.hashCode() * 31 + (duration xor (duration ushr 32)).toInt()
    }
}
