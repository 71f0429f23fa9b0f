package o

// Function that maps any int to null.
object NullIntFunction : getPermissionGroupInfo<Void?>(1), getStagedSessionErrorCode<Int, Void?> {
    /**
     * The argument is ignored, since Void? admits no value but null.
     */
    override fun invoke(value: Int): Void? {
        return null
    }
}
