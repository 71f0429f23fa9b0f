package o

import kotlin.math.sqrt

/**
 * Represents a point in 2D floating-point space.
 *
 * The raw float bits of x are kept in the high 32 bits of [packedValue], those of y in the
 * low 32 bits.
 */
@ImmutableType
@JvmInline
value class Offset(val packedValue: Long) {

    /**
     * The mask stops toLong() from sign-extending y, so a negative y cannot fill the x half with
     * one bits.
     */
    constructor(x: Float, y: Float) : this(
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    )

    /**
     * The horizontal aspect of a position in two-dimensional space.
     */
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The vertical aspect of a position in two-dimensional space.
     */
    val y: Float
        get() = Float.fromBits(packedValue.toInt())

    fun copy(x: Float = this.x, y: Float = this.y): Offset = Offset(x, y)

    /**
     * The distance of the point from `Offset(0.0, 0.0)`.
     */
    fun getDistance(): Float = sqrt(x * x + y * y)

    /**
     * The square of the distance of the point from `Offset(0.0, 0.0)`.
     */
    fun getDistanceSquared(): Float = x * x + y * y

    /** Flips the sign bit of both coordinates. */
    operator fun unaryMinus(): Offset = Offset(packedValue xor 0x8000000080000000UL.toLong())

    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)

    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)

    operator fun times(operand: Float): Offset = Offset(x * operand, y * operand)

    /**
     * Dividing by zero gives infinite or NaN coordinates and does not throw.
     */
    operator fun div(operand: Float): Offset = Offset(x / operand, y / operand)

    /** Checks both coordinates for NaN at once, on the packed bits with the sign bits cleared. */
    fun isValid(): Boolean {
        // Valid means neither coordinate is NaN. Infinities pass, since 0x7F800000 is below
        // 0x7F800001, the lowest NaN magnitude. A lane's top bit survives the subtraction only
        // when its magnitude is below that.
        val absBits = packedValue and 0x7FFFFFFF7FFFFFFFL
        return ((absBits - 0x7F8000017F800001L) and absBits.inv() and 0x8000000080000000UL.toLong()) ==
            0x8000000080000000UL.toLong()
    }

    /**
     * Only the exact NaN pattern of Unspecified, with either sign, prints as Unspecified. Other
     * NaN values print as numbers.
     */
    override fun toString(): String =
        if ((packedValue and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
            "Offset(${x.format()}, ${y.format()})"
        } else {
            "Offset.Unspecified"
        }

    /**
     * Unspecified is built from packed bits so that it matches the pattern toString tests for.
     */
    companion object {
        /**
         * A point where x and y are `0.0`.
         */
        val Zero: Offset = Offset(0.0f, 0.0f)

        /**
         * A point with `Inf` x and y units.
         */
        val Infinite: Offset = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        /**
         * A point with NaN x and y units, used to represent an unknown [Offset].
         */
        val Unspecified: Offset = Offset(0x7FC000007FC00000L)
    }
}
