/*
 * Holds up to six optional actions of one type, each null by default, and treats two wraps as
 * equal only when every slot holds the very same object. The companion exposes one shared empty
 * instance.
 */
package ui

import o.getGlEsVersion
import o.getStagedSessionErrorCode
import o.setLastVerticalStyle

class ElementsWrap(
    val firstAction: getStagedSessionErrorCode<setLastVerticalStyle, getGlEsVersion>? = null,
    val secondAction: getStagedSessionErrorCode<setLastVerticalStyle, getGlEsVersion>? = null,
    val thirdAction: getStagedSessionErrorCode<setLastVerticalStyle, getGlEsVersion>? = null,
    val fourthAction: getStagedSessionErrorCode<setLastVerticalStyle, getGlEsVersion>? = null,
    val fifthAction: getStagedSessionErrorCode<setLastVerticalStyle, getGlEsVersion>? = null,
    val sixthAction: getStagedSessionErrorCode<setLastVerticalStyle, getGlEsVersion>? = null,
) {

    // Actions are compared by reference, not with equals().
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElementsWrap) return false
        return firstAction === other.firstAction &&
            secondAction === other.secondAction &&
            thirdAction === other.thirdAction &&
            fourthAction === other.fourthAction &&
            fifthAction === other.fifthAction &&
            sixthAction === other.sixthAction
    }

    /**
     * Folds slots left to right as result * 31 + hash, using 0 for null, and Int overflow wraps
     * silently. For example, with only secondAction set and a hash of 5, the result is 4617605.
     * Equal wraps hold identical references, so they always hash alike.
     */
    override fun hashCode(): Int {
        var result = firstAction?.hashCode() ?: 0
        result = result * 31 + (secondAction?.hashCode() ?: 0)
        result = result * 31 + (thirdAction?.hashCode() ?: 0)
        result = result * 31 + (fourthAction?.hashCode() ?: 0)
        result = result * 31 + (fifthAction?.hashCode() ?: 0)
        result = result * 31 + (sixthAction?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * One all-null instance, so getDefault() returns the same reference every time.
         */
        private val default = ElementsWrap()

        fun getDefault() = default
    }
}
