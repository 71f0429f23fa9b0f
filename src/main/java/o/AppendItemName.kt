/*
 * Mutable Int holder that defaults to zero and has a custom toString.
 */
package o

public data class AppendItemName private constructor(@JvmField public var value: Int) {
    public constructor() : this(0)

    override fun toString(): String = "setAppendItemName(extraCallbackWithResult=$value)"
}
