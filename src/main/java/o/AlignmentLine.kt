/*
 * Sealed holder of a two-Int merge function, which extraCallback returns unchanged.
 */
package o

sealed class AlignmentLine(private val merger: Function2<Int, Int, Int>) {

	fun extraCallback(): Function2<Int, Int, Int> = merger

	companion object onActivityLayout
}
