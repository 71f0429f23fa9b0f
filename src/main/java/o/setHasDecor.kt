/*
 * Base for an array-backed sequence whose first extraCallbackWithResult_4 slots of
 * onActivityResized hold its elements. Equality, hashing and toString look only at those slots. A
 * capacity of 0 takes its starting array from dispatchKeyEvent.onActivityLayout(), and any other
 * capacity allocates that many null slots.
 */
package o

sealed class setHasDecor<E>(i: Int) {
    @JvmField
    var onActivityResized: Array<Any?> = if (i == 0) dispatchKeyEvent.onActivityLayout() else arrayOfNulls(i)

    @JvmField
    var extraCallbackWithResult_4: Int = 0

    override fun hashCode(): Int {
        val objects = onActivityResized
        var result = 0
        val length = extraCallbackWithResult_4
        for (i in 0 until length) {
            val element = objects[i]
            // Each element's hash is multiplied by the same 31 and added, so [a, b] and [b, a]
            // hash alike, and a null counts as 0.
            result += (element?.hashCode() ?: 0) * 31
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Any two instances are equal when their counts match and each used slot is equal by ==;
        // spare capacity beyond the count is ignored.
        if (other !is setHasDecor<*> || other.extraCallbackWithResult_4 != extraCallbackWithResult_4) {
            return false
        }
        val objects = onActivityResized
        val objects1 = other.onActivityResized
        for (i in 0 until extraCallbackWithResult_4) {
            if (objects[i] != objects1[i]) {
                return false
            }
        }
        return true
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("[")
        val objects = onActivityResized
        val length = extraCallbackWithResult_4
        var i = 0
        while (true) {
            if (i >= length) {
                builder.append("]")
                break
            }
            val element = objects[i]
            if (i == -1) {
                builder.append("...")
                break
            }
            if (i != 0) {
                builder.append(", ")
            }
            // An element that is this container prints as "(this)", so toString does not recurse
            // into itself; a null element prints as "null".
            builder.append(if (element === this) "(this)" else element.toString())
            i++
        }
        return builder.toString()
    }
}
