/*
 * Orders detections in ascending order by bounding-box left edge, with null edges first, in a
 * single expression.
 */
package o

/**
 * Compares two zones based on their left edges
 *
 */
class LeftEdgeComparatorAlt<T> : Comparator<Detection> {

    override fun compare(a: Detection, b: Detection): Int {
         val left1: Float? = a.boundingBox.left
         val left2: Float? = b.boundingBox.left
        // Reference equality catches two nulls; left edges 3f and 5f fall through to compareTo and
        // give a negative result.
        return if (left1 === left2) {
            0
        } else if (left1 == null) {
            -1
        } else if (left2 == null) {
            1
        } else left1.compareTo(left2)

    }

}
