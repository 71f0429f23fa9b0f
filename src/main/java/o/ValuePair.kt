/*
 * Holds two read-only values; toString renders them as "(first, second)".
 */
package o

import java.io.Serializable

data class ValuePair<out A, out B>(val first: A, val second: B) : Serializable {
    override fun toString(): String = "($first, $second)"
}
