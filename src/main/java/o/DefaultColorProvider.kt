/*
 * Supplies two values: one method returns a Long color and the other an isRound value, each read
 * from loadReflectionField.extraCallbackWithResult using setTrimPathEnd.onActivityLayout's result.
 */
package o

internal object DefaultColorProvider : loadReflectionField {
    @supportsUploading
    override fun ICustomTabsCallback(composer: restoreChildFragmentState, changed: Int): Long {
        // The call with a fixed key is paired with onPostMessage before the value is returned, and
        // both methods keep that pairing around the lookup.
        composer.ICustomTabsCallback(2042140174)
        val companion = setTrimPathEnd.onActivityLayout
        val color = loadReflectionField.extraCallbackWithResult.onActivityLayout(companion.onActivityLayout())
        composer.onPostMessage()
        return color
    }

    @supportsUploading
    override fun extraCallbackWithResult(composer: restoreChildFragmentState, changed: Int): isRound {
        composer.ICustomTabsCallback(-1629816343)
        val companion = setTrimPathEnd.onActivityLayout
        val value = loadReflectionField.extraCallbackWithResult.extraCallbackWithResult(companion.onActivityLayout())
        composer.onPostMessage()
        return value
    }
}
