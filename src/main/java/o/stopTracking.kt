package o

sealed class stopTracking(private val extraCallbackWithResult: setOriginatingUid<Int, Int, Int>) {

	/**
	 * Returns the instance given to the constructor, not a copy.
	 */
	fun extraCallback(): setOriginatingUid<Int, Int, Int> = extraCallbackWithResult

	companion object onActivityLayout
}
