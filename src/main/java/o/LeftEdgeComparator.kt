/*
 * Orders detections by the left edge of their bounding boxes in ascending order, with a null edge
 * sorting before any value.
 */
package o

/**
 * Compares two zones based on their left edges
 *
 */
class LeftEdgeComparator<T> : Comparator<Detection> {

    override fun compare(a: Detection, b: Detection): Int {
         val left1: Float? = a.boundingBox.left
         val left2: Float? = b.boundingBox.left
        // Two nulls return 0 here; equal values that are not the same reference still reach
        // compareTo.
        if (left1 === left2) {
            return 0
        }

        return if (left1 == null) {
            -1
        }
        else if (left2 == null) {
            1
        }
        else  left1.compareTo(left2)
    }

}
