/*
 * Base class for color spaces, each with a non-empty name, a Long model and an id from -1 to 63.
 * Subclasses supply per-component limits and the forward and inverse transforms over float arrays.
 * The open helpers build on those transforms: transformToLong and transformZ read the forward
 * result, and transformToLongWith runs the inverse and hands the result on with alpha and a target
 * space. Equality and hashing both use name, model and id.
 */
package o

abstract class AbstractColorSpace private constructor(
    name: String,
    model: Long,
    id: Int
) {
    open val isWideGamut: Boolean
        get() = false

    val name: String

    val model: Long

    val id: Int



    abstract fun getMax(component: Int): Float

    abstract fun getMin(component: Int): Float

    /**
     * The checks run before any property is set, so an empty name or an id of 64 throws
     * IllegalArgumentException and no instance is created.
     */
    init {
        require(!name.isEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        require(id in -1..63) { "The id must be between -1 and 63" }
        this.name = name
        this.model = model
        this.id = id
    }

    abstract fun transform(r: FloatArray): FloatArray

    abstract fun inverseTransform(r: FloatArray): FloatArray

    /**
     * The first transformed component's bits fill the high 32 bits and the second's the low 32;
     * the mask stops a negative bit pattern such as -0.0f (0x80000000) from sign-extending over
     * the high half; transformZ gives the third component.
     */
    open fun transformToLong(r: Float, g: Float, b: Float): Long {
        val v: FloatArray = transform(floatArrayOf(r, g, b))
        val r2: Float = v.get(0)
        val g2: Float = v.get(1)
        // packs the raw bits of the first two components into one Long
        return (r2.toRawBits().toLong() shl 32) or (g2.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Only r, g and b are filled in, so any further slots of the input stay 0 when the inverse
     * transform runs.
     */
    open fun transformToLongWith(r: Float, g: Float, b: Float, a: Float, colorSpace: AbstractColorSpace): Long {
        // sized to the component count of this color space's model
        val input = FloatArray(OverwritingInputMerger.onActivityLayout(model))
        input[0] = r
        input[1] = g
        input[2] = b
        val v: FloatArray = inverseTransform(input)
        return getPivotY.ICustomTabsCallback(v[0], v[1], v[2], a, colorSpace)
    }

    open fun transformZ(r: Float, g: Float, b: Float): Float {
        return transform(floatArrayOf(r, g, b)).get(2)
    }

    override fun toString(): String {
        return this.name + " (id=" + id + ", model=" + OverwritingInputMerger.onActivityResized(
                model
            ) + ')'
    }

    /**
     * Objects of different concrete classes are never equal; the id is compared first, then the
     * name, then the two models.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        val that: AbstractColorSpace = (other as AbstractColorSpace)
        if (this.id != that.id) return false

        return if (this.name == that.name) {
            OverwritingInputMerger.onActivityLayout(this.model, that.model)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result: Int = name.hashCode()
        result = result * 31 + OverwritingInputMerger.extraCallbackWithResult(model)
        result = result * 31 + this.id
        return result
    }

    companion object
}
