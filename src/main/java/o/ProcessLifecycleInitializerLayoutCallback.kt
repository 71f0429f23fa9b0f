package o

internal final class ProcessLifecycleInitializerLayoutCallback(
    private val table:    Listener<Any?>,
    private val receiver: ValueReceiver
) : () -> Unit {
    override fun invoke() {
        val set = table as ElementSet
        val elements = set.elements
        val metadata = set.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Each long holds eight one-byte slot markers; a group with every slot empty is skipped,
                // otherwise each occupied slot (high bit clear) is handed to the receiver.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Full groups scan 8 slots; when i equals lastIndex, (0).inv() ushr 31 is 1,
                    // so only 7.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            // Slot j of group i maps to element i * 8 + j.
                            receiver.receive(elements[(i shl 3) + j])
                        }
                        slot = slot shr 8
                    }
                    // Only the final group is short, so the scan ends here.
                    if (bitCount != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }
}
