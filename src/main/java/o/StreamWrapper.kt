/*
 * Holds one home-quote package option as offered for selection, bundling its identity, display
 * text, price, position, flags, group and the package itself. It behaves as a value type through
 * hand-written equals, hashCode and toString over the same ten properties. hashCode folds each
 * property in with the 31 multiplier, but routes the two Boolean flags through reflectHash.
 * reflectHash looks up a static method once, stores it in a shared cache and invokes it on later
 * calls.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug
import java.lang.reflect.Method
import java.math.BigDecimal

internal class StreamWrapper(
    val slug: HomeQuotePackageSlug,
    val label: String,
    val price: BigDecimal,
    val index: Int,
    val type: HomeQuotePackage.Tag?,
    val description: String?,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val group: HomeQuotePackageGroup,
    val quotePackage: HomeQuotePackage
) {

    /**
     * All ten properties are printed in declaration order.
     */
    override fun toString(): String =
        "StreamWrapper(onActivityResized=$slug, " +
            "onActivityLayout=$label, " +
            "ICustomTabsCallback=$price, " +
            "extraCallback=$index, " +
            "extraCallbackWithResult=$type, " +
            "onMinimized=$description, " +
            "onRelationshipValidationResult=$isSelected, " +
            "onNavigationEvent=$isEnabled, " +
            "onPostMessage=$group, " +
            "onMessageChannelReady=$quotePackage)"

    override fun hashCode(): Int {
        var result = slug.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + price.hashCode()
        // index is already an Int and is added directly; the nullable type and description
        // contribute 0 when null.
        result = 31 * result + index
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // The flags are hashed through reflectHash instead of Boolean.hashCode; the second
        // argument only chooses which resolveClass branch runs while the method is not yet cached.
        result = 31 * result + reflectHash(isSelected, false)
        result = 31 * result + reflectHash(isEnabled, true)
        result = 31 * result + group.hashCode()
        result = 31 * result + quotePackage.hashCode()
        return result
    }

    private fun reflectHash(value: Boolean, second: Boolean): Int {
        try {
            // The hashing method is resolved reflectively once and cached under a fixed key.
            val method = ContactCounterpartThankYouActivity.methodCache.get(180614218) ?: (
                if (!second) {
                    (ContactCounterpartThankYouActivity.resolveClass(
                        4974 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        Color.blue(0) + 21,
                        (44951 - TextUtils.indexOf("", '0', 0)).toChar(),
                    ) as Class<*>).getMethod("extraCallbackWithResult", java.lang.Boolean.TYPE)
                } else {
                    (ContactCounterpartThankYouActivity.resolveClass(
                        TextUtils.getOffsetAfter("", 0) + 4974,
                        21 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (KeyEvent.normalizeMetaState(0) + 44952).toChar(),
                    ) as Class<*>).getMethod("extraCallbackWithResult", java.lang.Boolean.TYPE)
                }
                ).also {
                ContactCounterpartThankYouActivity.methodCache.put(180614218, it)
            }
            // The method is static, so it is invoked with a null receiver and the flag; its return
            // value is cast to Int and becomes this flag's part of the hash.
            return (method as Method).invoke(null, value) as Int
        } catch (th: Throwable) {
            // Reflection wraps exceptions thrown by the target method, so the cause is rethrown
            // when present; otherwise the lookup or invoke failure itself propagates.
            throw th.cause ?: th
        }
    }

    /**
     * Checks the same properties that hashCode folds in, so a property added to one must also be
     * added to the other and to toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another StreamWrapper can be equal; the class is final by default, so no subclass
        // can appear here.
        if (other !is StreamWrapper) return false
        if (slug != other.slug) return false
        if (label != other.label) return false
        // BigDecimal equality also compares scale, so prices 1.0 and 1.00 make two wrappers
        // unequal, and their BigDecimal hash codes differ as well.
        if (price != other.price) return false
        if (index != other.index) return false
        if (type != other.type) return false
        if (description != other.description) return false
        if (isSelected != other.isSelected) return false
        if (isEnabled != other.isEnabled) return false
        if (group != other.group) return false
        if (quotePackage != other.quotePackage) return false

        return true
    }
}
