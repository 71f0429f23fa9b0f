/*
 * Immutable value holding a keyline alignment, a packed value, a child alignment and a visibility
 * flag, compared and hashed by all four fields.
 */
package o

class KeylineChild(
    val align: KeylineAlign,
    val packedValue: PackedValue,
    val child: ChildAlignment,
    val visible: Boolean
) {
    /**
     * Prints the four fields in declaration order; the labels are fixed strings and do not match
     * the property names.
     */
    override fun toString(): String {
        return "layoutChildWithKeyline(ICustomTabsCallback=" + align + ", onActivityResized=" +
            packedValue.toString() + ", extraCallback=" + child + ", extraCallbackWithResult=" + visible + ')'
    }

    /**
     * Checks identity first, then compares fields in declaration order and returns false at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeylineChild) {
            return false
        }
        val rhs = other
        if (align != rhs.align) {
            return false
        }
        if (packedValue != rhs.packedValue) {
            return false
        }
        if (child != rhs.child) {
            return false
        }
        return visible == rhs.visible
    }

    /**
     * Standard 31-multiplier fold, for example hashes 1, 2, 3 and true (1231) give
     * ((1·31+2)·31+3)·31+1231 = 33151.
     */
    override fun hashCode(): Int {
        return ((align.hashCode() * 31 + packedValue.hashCode()) * 31 + child.hashCode()) * 31 + visible.hashCode()
    }
}
