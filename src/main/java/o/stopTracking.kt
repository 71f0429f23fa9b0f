package o

sealed class stopTracking(private val extraCallbackWithResult: Function2<Int, Int, Int>) {

	/**
	 * Returns the instance given to the constructor, not a copy.
	 */
	fun extraCallback(): Function2<Int, Int, Int> = extraCallbackWithResult

	companion object onActivityLayout
}
