/*
 * Holds an immutable map from BundleKey to Bundle, where each bundle carries its single value
 * under the "data" entry. Typed getters look up the bundle for a key subtype and read that entry,
 * returning null when the key is absent. with and without build new stores rather than changing
 * this one. Equality compares bundle contents, and writeToParcel and CREATOR write and read the
 * entries in the same order.
 */
package app

import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import o.getNetworkEventProcessor

class BundleStore(val bundles: Map<BundleKey, Bundle>) : Parcelable {

    constructor() : this(mapOf())

    /**
     * A missing key gives null, but a present bundle without a "data" boolean gives false, since
     * Bundle.getBoolean defaults to false.
     */
    fun getBoolean(key: BundleKey.BooleanKey): Boolean? = bundles[key]?.getBoolean("data")

    fun getString(key: BundleKey.StringKey): String? = bundles[key]?.getString("data")

    /**
     * Get a [LocalDate]
     */
    fun getLocalDate(key: BundleKey.LocalDateKey): LocalDate? {
        return bundles[key]?.let {
            // From API 33 the class-checked getSerializable is used; on older versions the untyped
            // getter is cast with as?, so a value of another type yields null instead of throwing.
            if (SDK_INT >= 33) {
                it.getSerializable("data", LocalDate::class.java)
            } else {
                it.getSerializable("data") as? LocalDate
            }
        }
    }

    /**
     * Get a [LocalTime]
     */
    fun getLocalTime(key: BundleKey.LocalTimeKey): LocalTime? {
        // Same version split as getLocalDate, checked against LocalTime.
        return bundles[key]?.let {
            if (SDK_INT >= 33) {
                it.getSerializable("data", LocalTime::class.java)
            } else {
                it.getSerializable("data") as? LocalTime
            }
        }
    }

    /**
     * Retrieve the [YearMonth] for a key
     */
    fun getYearMonth(key: BundleKey.YearMonthKey): YearMonth? {
        // Same version split as getLocalDate, checked against YearMonth.
        return bundles[key]?.let {
            if (SDK_INT >= 33) {
                it.getSerializable("data", YearMonth::class.java)
            } else {
                it.getSerializable("data") as? YearMonth
            }
        }
    }

    fun getParcelable(key: BundleKey.ParcelableKey): ParcelableData? =
        bundles[key]?.let {
            // The bundle needs the class loader that knows ParcelableData before its parcelable
            // content can be unmarshalled.
            it.classLoader = ParcelableData::class.java.classLoader
            it.run {
                classLoader = ParcelableData::class.java.classLoader
                getNetworkEventProcessor.EM_(this, "data", ParcelableData::class.java)
            }
        }

    /**
     * Map plus replaces any existing bundle for the same key; this store's map is left unchanged.
     */
    fun with(key: BundleKey, value: Bundle): BundleStore =
        BundleStore(bundles + mapOf(key to value))

    /**
     * Works on a copy, so removing a key that is absent just returns an equal store.
     */
    fun without(key: BundleKey): BundleStore =
        BundleStore(bundles.toMutableMap().apply { remove(key) })

    /**
     * Also false when the key is present but mapped to null.
     */
    fun containsKey(key: BundleKey): Boolean =
        bundles.containsKey(key) && bundles[key] != null

    override fun toString(): String = bundles.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundleStore) return false
        // Maps of different sizes are unequal at once; otherwise each entry of this store is
        // compared by content with the other store's bundle for that key.
        if (bundles.size != other.bundles.size) return false
        return bundles.all { (key, value) ->
            BundleUtils.contentEquals(value, other.bundles[key])
        }
    }

    // Bundles are hashed by their marshalled content.
    override fun hashCode(): Int = bundles.entries
        .fold(0) { hash, (key, value) ->
            hash + key.hashCode() xor value.toByteArray().contentHashCode()
        }

    /**
     * Layout is the entry count, then for each entry its key followed by its bundle; CREATOR
     * depends on this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bundles.size)
        bundles.forEach { (key, value) ->
            dest.writeParcelable(key, flags)
            dest.writeBundle(value)
        }
    }

    /**
     * Zero marks no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleStore> = object : Parcelable.Creator<BundleStore> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): BundleStore {
                // Reads the count written first and presizes the map; LinkedHashMap keeps entries
                // in parcel order.
                val size = source.readInt()
                val filters = LinkedHashMap<BundleKey?, Bundle?>(size)
                repeat(size) {
                    // Each key is read before its bundle, mirroring writeToParcel, and both use
                    // this class's class loader.
                    filters[source.readParcelable<BundleKey>(BundleStore::class.java.classLoader)] =
                        source.readBundle(BundleStore::class.java.classLoader)
                }
                return BundleStore(filters as Map<BundleKey, Bundle>)
            }

            override fun newArray(size: Int): Array<BundleStore?> = arrayOfNulls(size)
        }
    }
}
