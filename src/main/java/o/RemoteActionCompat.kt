/*
 * Groups three shapes, small, medium and large, as one value with field-by-field equality, hashing
 * and text; by default small and medium use corner size 4 and large uses 0.
 */
package o

class RemoteActionCompat(val small: Shape = ShapeFactory.createShape(ShapeDimens.cornerSize(4f)), val medium: Shape = ShapeFactory.createShape(ShapeDimens.cornerSize(4f)), val large: Shape = ShapeFactory.createShape(ShapeDimens.cornerSize(0f))) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteActionCompat) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false

        return true
    }

    /**
     * Hashing folds in the same three fields that equals compares, so equal instances always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shapes(small=$small, medium=$medium, large=$large)"
    }
}
