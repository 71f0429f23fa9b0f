/*
 * Inline wrapper over an Int whose toString prints Strings(value=N).
 */
package common

@JvmInline
value class Strings(val value: Int) {

    override fun toString(): String {

        val i = value

        return "Strings(value=$i)"
    }

    companion object
}
