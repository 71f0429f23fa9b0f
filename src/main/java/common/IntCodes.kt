/*
 * Holds two shared IntCode constants, built from the values 0 and 9.
 */
package common

object IntCodes {
    val firstIndex = IntCode(0)

    val secondIndex = IntCode(9)
}
