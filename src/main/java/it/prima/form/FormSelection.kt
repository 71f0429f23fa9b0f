/*
 * Immutable map of form answers keyed by FormNodeId, with each answer kept in a Bundle under the
 * key "data". The getValue overloads pick the read method from the id's subtype, while put and
 * remove return a fresh copy and leave the receiver as it was. Equality and hashing use the byte
 * form of each bundle, and the Parcelable methods write and read a count followed by key/bundle
 * pairs in map order.
 */
package it.prima.form

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.BundleCompat

import it.prima.ui.search.SearchableItem
import util.toByteArray as toBytes

import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth

class FormSelection private constructor(
    val bundles: Map<FormNodeId, Bundle>,
) : Parcelable {

    /**
     * Starts with no answers, so hasValue is false for every id.
     */
    constructor() : this(mapOf())

    fun getValue(id: FormNodeId.Question): Boolean? {
        // A bundle without "data" gives false from getBoolean, so null only means the id has no
        // bundle.
        return bundles[id]?.getBoolean("data")
    }

    fun getValue(id: FormNodeId.Text): String? {
        return bundles[id]?.getString("data")
    }

    fun getValue(id: FormNodeId.Date): LocalDate? {
        val bundle = bundles[id] ?: return null
        // API 33 adds the typed getSerializable; below it, the as? cast turns a value of another
        // type into null.
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("data", LocalDate::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("data") as? LocalDate
        }
    }

    fun getValue(id: FormNodeId.Time): LocalTime? {
        val bundle = bundles[id] ?: return null
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("data", LocalTime::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("data") as? LocalTime
        }
    }

    fun getValue(id: FormNodeId.YearMonth): YearMonth? {
        val bundle = bundles[id] ?: return null
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("data", YearMonth::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("data") as? YearMonth
        }
    }

    fun getValue(id: FormNodeId.Search): SearchableItem? {
        val bundle = bundles[id] ?: return null
        // The bundle needs the app class loader to unparcel SearchableItem
        bundle.classLoader = SearchableItem::class.java.classLoader
        // BundleCompat chooses the typed or the legacy getParcelable by API level.
        return BundleCompat.getParcelable(bundle, "data", SearchableItem::class.java)
    }

    /**
     * Copies into a LinkedHashMap so that insertion order is kept; an id that already exists keeps
     * its original position and gets the new bundle.
     */
    internal fun put(id: FormNodeId, bundle: Bundle): FormSelection {
        val bundles = LinkedHashMap(bundles)
        bundles[id] = bundle
        return FormSelection(bundles)
    }

    internal fun remove(id: FormNodeId): FormSelection {
        val bundles = LinkedHashMap(bundles)
        bundles.remove(id)
        return FormSelection(bundles)
    }

    fun hasValue(id: FormNodeId): Boolean {
        return bundles.containsKey(id) && bundles[id] != null
    }

    override fun toString(): String {
        return bundles.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormSelection) return false
        // Equal sizes, plus every key being found below, mean that both maps hold the same key
        // set.
        if (bundles.size != other.bundles.size) {
            return false
        }
        if (bundles.isEmpty()) {
            return true
        }
        // A key missing from other yields null, and contentEquals against null is false.
        return bundles.all { e -> e.value.toBytes().contentEquals(other.bundles[e.key]?.toBytes()) }
    }

    override fun hashCode(): Int {
        // A sum of per-entry values does not depend on map order, which matches equals, since
        // equals looks entries up by key.
        return bundles.entries.fold(0) { acc, next ->
            acc.plus(next.key.hashCode().xor(next.value.toBytes().contentHashCode()))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so that createFromParcel knows how many key/bundle pairs follow.
        parcel.writeInt(bundles.size)
        bundles.forEach {
            parcel.writeParcelable(it.key, flags)
            parcel.writeBundle(it.value)
        }
    }

    companion object CREATOR : Parcelable.Creator<FormSelection> {
        override fun createFromParcel(parcel: Parcel): FormSelection {
            val size = parcel.readInt()
            // LinkedHashMap keeps the written order, so insertion order survives a parcel round
            // trip.
            val set = LinkedHashMap<FormNodeId?, Bundle?>(size)
            for (i in 0 until size) {
                @Suppress("DEPRECATION")
                val key = parcel.readParcelable<FormNodeId>(FormSelection::class.java.classLoader)
                val bundle = parcel.readBundle(FormSelection::class.java.classLoader)
                set[key] = bundle
            }
            @Suppress("UNCHECKED_CAST")
            return FormSelection(set as Map<FormNodeId, Bundle>)
        }

        override fun newArray(size: Int): Array<FormSelection?> {
            return arrayOfNulls(size)
        }
    }

}
