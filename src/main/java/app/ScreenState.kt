/*
 * Screen states: a loading singleton, or content whose flags default to visible and not loading.
 */
package app

internal sealed class ScreenState {
    object Loading : ScreenState()

    data class Content(
        val isVisible: Boolean = true, val isLoading: Boolean = false
    ) : ScreenState() {
        override fun toString(): String =
            "onActivityLayout(extraCallbackWithResult=$isVisible, onActivityResized=$isLoading)"
    }
}
