package o

/**
 * Compares two detections based on the vertical centres of their boxes
 */
class CenterYComparator<T> : Comparator<Detection> {

    override fun compare(a: Detection, b: Detection): Int {
         val top1: Float? = a.boundingBox.centerY()
         val top2: Float? = b.boundingBox.centerY()
        // Two nulls compare equal, and a null centre sorts before any value.
        if (top1 === top2) {
            return 0
        }
        if (top1 == null) {
            return -1
        }
        return if (top2 == null) {
            1
        } else top1.compareTo(top2)

    }

}
