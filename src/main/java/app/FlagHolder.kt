/*
 * Declares a boolean flag that callers can query, test for presence and set.
 */
package app

interface FlagHolder {
    fun hasFlag() : Boolean

    fun isFlagSet(): Boolean

    fun setFlag(value: Boolean)
}
