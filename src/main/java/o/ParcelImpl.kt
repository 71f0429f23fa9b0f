package o

/**
 * Wraps an Int. Only 0 and 1 are named, and any other value prints Unknown.
 */
@kotlin.jvm.JvmInline
value class ParcelImpl(
    private val extraCallbackWithResult: Int,
) {
    override fun toString(): String = when (this) {
        ICustomTabsCallback -> "NonZero"
        extraCallback -> "EvenOdd"
        else -> "Unknown"
    }

    companion object onActivityLayout {
        val ICustomTabsCallback: ParcelImpl = ParcelImpl(0)

        val extraCallback: ParcelImpl = ParcelImpl(1)
    }
}
