package o

/**
 * This zero-argument supplier has no state, and every invoke returns true.
 */
internal object InteractiveTrueSupplier : getPermissionGroupInfo<Boolean>(0), getCreatedMillis<Boolean> {

    override fun invoke(): Boolean {
        return supplyTrue()
    }

    fun supplyTrue(): Boolean {
        return true
    }
}
