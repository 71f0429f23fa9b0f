/*
 * Forwards packedValue, onInvoke, flag and the restoreChildFragmentState argument to
 * getParentFragmentManager.extraCallback, together with changedFlags rewritten bit by bit. It then
 * returns getGlEsVersion.INSTANCE.
 */
package o

internal class ParentFragmentManagerRelationshipLambda(
    private val packedValue: Long,
    private val onInvoke: getCreatedMillis<getGlEsVersion>,
    private val flag: Boolean,
    private val changedFlags: Int
) : getPermissionGroupInfo(2), setOriginatingUid<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val state = p1 as restoreChildFragmentState
        val number = p2 as Number

        // Forces the lowest bit and remaps the paired flag bits before forwarding.
        val flags = this.changedFlags or 1
        val lowBits = 0x12492492 and flags
        val highBits = 0x24924924 and flags

        // Bits in the high mask move down one place and low-mask bits stay. A pair with both bits
        // set keeps both. For example, changedFlags 4 gives 3, and 6 gives 7.
        getParentFragmentManager.extraCallback(
            this.packedValue,
            this.onInvoke,
            this.flag,
            state,
            (flags and 0xC9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        )

        return getGlEsVersion.INSTANCE
    }
}
