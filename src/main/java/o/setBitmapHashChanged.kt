package o

class setBitmapHashChanged(
    private val ICustomTabsCallback: Float = 1f,
    private val extraCallbackWithResult: Float = 0f,
) {
    fun onActivityResized(): Float = ICustomTabsCallback

    fun onActivityLayout(): Float = extraCallbackWithResult

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is setBitmapHashChanged) return false

        if (ICustomTabsCallback != other.ICustomTabsCallback) return false
        if (extraCallbackWithResult != other.extraCallbackWithResult) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ICustomTabsCallback.hashCode()
        result = 31 * result + extraCallbackWithResult.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$ICustomTabsCallback, skewX=$extraCallbackWithResult)"
    }

    companion object onActivityLayout {
        private val onActivityResized = setBitmapHashChanged(1f, 0f)

        fun onActivityLayout(): setBitmapHashChanged = onActivityResized
    }
}
