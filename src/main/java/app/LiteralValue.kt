/*
 * Holds a primitive value as the text its body's toString gives at construction, and prints that
 * text either raw or through appendStringLiteral, as isString chooses. Equality and hashing use
 * only isString and that text.
 */
package app

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A primitive value holding the text form of its body.
 */
public class LiteralValue internal constructor(
    body: Any,
    isString: Boolean,
    @JvmField internal val serialDescriptor: SerialDescriptor? = null
    ) : PrimitiveValue() {

    /**
     * The text is captured once, so a later change to a mutable body does not alter this value.
     */
    private val content: String = body.toString()

    init {
        // Throws IllegalArgumentException when a descriptor is given but its
        // extraCallbackWithResult check is false.
        require(serialDescriptor == null || serialDescriptor.extraCallbackWithResult())
    }

    override fun getContent(): String = content

    /**
     * Whether [toString] formats the content as a string literal.
     */
    @JvmField
    public val isString: Boolean = isString

    override fun toString(): String {
        if (isString) {
            val builder = StringBuilder()
            appendStringLiteral(builder, getContent())
            return builder.toString()
        } else {
            return getContent()
        }
    }

    /**
     * The descriptor is left out, so two literals that differ only in descriptor are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LiteralValue
        if (isString != other.isString) return false
        if (getContent() != other.getContent()) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isString.hashCode()
        result = 31 * result + getContent().hashCode()
        return result
    }

}
