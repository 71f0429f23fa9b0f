package o

// Function that maps any int to null.
object NullIntFunction : kotlin.jvm.internal.Lambda<Void?>(1), Function1<Int, Void?> {
    /**
     * The argument is ignored, since Void? admits no value but null.
     */
    override fun invoke(value: Int): Void? {
        return null
    }
}
