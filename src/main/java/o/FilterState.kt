/*
 * Holds five filter fields as a value type that can be passed through an Android Parcel. Equality
 * compares every field, and the hash mixes the same fields with the usual multiply-by-31 scheme,
 * except that the two booleans are hashed by a static method fetched through reflection and kept
 * in a shared cache. writeToParcel and StateCreator.createFromParcel work as a pair: the reader
 * must consume the region, the two booleans as ints, a presence flag with the sort order's name,
 * then the config, in exactly the order the writer emits them.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

data class FilterState constructor(val region: Region, val enabled: Boolean, val expanded: Boolean, val sortOrder: SortOrder?, val config: Config?) : Parcelable {

    override fun hashCode(): Int {
        val regionHash = this.region.hashCode()
        // Each boolean is hashed by a method looked up through reflection and cached under a fixed key
        val enabledHash = try {
            // Both boolean blocks read and fill the same cache key, so whichever runs first does
            // the class lookup and the other reuses the stored Method.
            var method = ContactCounterpartThankYouActivity.methodCache.get(180614218)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (ContactCounterpartThankYouActivity.loadClass(
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4973,
                    21 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    (TextUtils.indexOf("", '0', 0) + 44953).toChar()
                ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
            }
            (method as Method).invoke(null, this.enabled) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps whatever the target throws in an InvocationTargetException;
            // rethrowing the cause surfaces the real exception, falling back to the caught one
            // when there is no cause.
            throw e.cause ?: e
        }
        val expandedHash = try {
            var method = ContactCounterpartThankYouActivity.methodCache.get(180614218)
            if (method == null) {
                val size = View.MeasureSpec.getSize(0) + 4974
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ContactCounterpartThankYouActivity.loadClass(
                    size,
                    22 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    (Gravity.getAbsoluteGravity(0, 0) + 44952).toChar()
                ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
            }
            (method as Method).invoke(null, this.expanded) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val sortOrderHash = this.sortOrder?.hashCode() ?: 0
        // A null sortOrder or config adds 0. Example: regionHash 1 with every other part 0 gives
        // 1*31*31*31*31 = 923521; larger values wrap on Int overflow.
        return (((regionHash * 31 + enabledHash) * 31 + expandedHash) * 31 + sortOrderHash) * 31 + (this.config?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is FilterState) {
            return false
        } else if (this.region != other.region) {
            return false
        } else if (this.enabled != other.enabled) {
            return false
        } else if (this.expanded != other.expanded) {
            return false
        } else if (this.sortOrder != other.sortOrder) {
            return false
        } else {
            return this.config == other.config
        }
    }

    override fun toString(): String {
        val region = this.region
        val enabled = this.enabled
        val expanded = this.expanded
        val sortOrder = this.sortOrder
        val config = this.config
        // The labels in this string differ from the property names, so log searches must use the
        // labels written here.
        return "defaultminus(onActivityLayout=" + region + ", extraCallback=" + enabled + ", ICustomTabsCallback=" + expanded + ", extraCallbackWithResult=" + sortOrder + ", onActivityResized=" + config + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.region.writeToParcel(parcel, flags)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (this.enabled) 1 else 0)
        parcel.writeInt(if (this.expanded) 1 else 0)
        // A leading 0 or 1 marks whether a sort order follows, and the enum is stored by name, so
        // renaming a SortOrder constant breaks reading older parcels.
        if (this.sortOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.sortOrder.name)
        }
        // A non-null config that is not Parcelable makes this cast throw ClassCastException, and a
        // null config reads back as null.
        parcel.writeParcelable(this.config as Parcelable?, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class StateCreator : Parcelable.Creator<FilterState> {
        override fun createFromParcel(parcel: Parcel): FilterState {
            val region = Region.CREATOR.createFromParcel(parcel)
            val enabled = parcel.readInt() != 0
            val expanded = parcel.readInt() != 0
            val sortOrder: SortOrder?
            if (parcel.readInt() == 0) {
                sortOrder = null
            } else {
                // valueOf throws IllegalArgumentException when the stored name matches no
                // constant.
                sortOrder = SortOrder.valueOf(parcel.readString())
            }

            // The FilterState class loader is passed so that the config's class can be resolved
            // while unparcelling.
            return FilterState(region, enabled, expanded, sortOrder, parcel.readParcelable<Parcelable>(FilterState::class.java.classLoader) as Config?)
        }

        override fun newArray(size: Int): Array<FilterState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterState> = FilterState.StateCreator() as Parcelable.Creator<FilterState>
    }
}
