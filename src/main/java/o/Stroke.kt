/*
 * Stroke values are compared by value. equals and hashCode use the same five fields, so equal
 * strokes hash alike. Cap and join are compared, hashed and described through the StrokeCap and
 * StrokeJoin helpers rather than directly.
 */
package o

/**
 * Stroke style: width, miter limit, cap and join values and an optional path effect.
 */
class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: Int = defaultCap,
    val join: Int = defaultJoin,
    val pathEffect: PathEffect? = null
) : DrawStyle() {

    /**
     * Both defaults are computed once, when the companion is initialised. defaultJoin is a var, so
     * changing it affects later strokes built without a join.
     */
    companion object {
        /**
         * Default stroke cap.
         */
        val defaultCap: Int = StrokeCap.Companion.defaultCap()

        /**
         * Default stroke join.
         */
        @JvmField
        var defaultJoin: Int = StrokeJoin.Companion.defaultJoin()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        // Cap and join are plain Ints, but they are compared through the helpers to match how they
        // are hashed.
        if (!StrokeCap.areEqual(cap, other.cap)) return false
        if (!StrokeJoin.areEqual(join, other.join)) return false
        if (pathEffect != other.pathEffect) return false

        return true
    }

    /**
     * Each field folds in with a multiplier of 31, and a null pathEffect adds 0.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + StrokeCap.hash(cap)
        result = 31 * result + StrokeJoin.hash(join)
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, cap=${
            StrokeCap.describe(
                cap
            )
        }, join=${StrokeJoin.describe(join)}, pathEffect=$pathEffect)"
    }
}
