/*
 * Holds one item's state as a data class with a hand-written string form and hash code; the hash
 * takes its enabled part from a static method found by reflection.
 */
package app

import android.view.ViewConfiguration
import android.widget.ExpandableListView
import it.prima.secret.SecretString
import java.lang.reflect.Method

data class ItemState(
    val id: Int = 0,
    val title: String,
    val kind: ItemKind,
    val enabled: Boolean,
    val value: Int?,
    val secret: SecretString?,
    val subtitle: String?,
) {
    /**
     * The printed label and field names differ from the property names.
     */
    override fun toString(): String =
        "ViewStateDestinationRecoverEmailserializer(ICustomTabsCallback=$id, extraCallbackWithResult=$title, " +
            "extraCallback=$kind, onActivityResized=$enabled, onActivityLayout=$value, onMinimized=$secret, " +
            "onRelationshipValidationResult=$subtitle)"

    override fun hashCode(): Int {
        // The hash of [enabled] comes from a method that is looked up by reflection and cached.
        val enabledHash: Int = try {
            // Class and method are resolved only when this cache key holds nothing; after that,
            // every call reuses the stored method.
            var method = ClassLookup.methodCache[180614218]
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ClassLookup.resolve(
                    4974 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    21 - ExpandableListView.getPackedPositionGroup(0L),
                    (44953 - zoomControlsTimeout.compareTo(0L)).toChar(),
                ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                ClassLookup.methodCache[180614218] = method
            }
            (method as Method).invoke(null, enabled) as Int
        } catch (e: Throwable) {
            // Invocation wraps the method's exceptions, so their cause is rethrown; exceptions
            // without a cause are rethrown as they are.
            throw e.cause ?: e
        }
        // Fields are folded in declaration order with multiplier 31, and each null optional field
        // adds 0.
        return (((((id * 31 + title.hashCode()) * 31 + kind.hashCode()) * 31 + enabledHash) * 31 +
            (value?.hashCode() ?: 0)) * 31 + (secret?.hashCode() ?: 0)) * 31 + (subtitle?.hashCode() ?: 0)
    }
}
