/*
 * Models an identity record with an id, a name, an optional tag and key, a list of records and at
 * most one parent, and it can be sent through a Parcel. At construction, a missing key and a
 * missing list are filled in from the parent. Equality, hashing, text and parceling therefore all
 * work on these filled-in values. The parent itself must have no parent, so a chain is at most two
 * levels deep.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

class IdentityRecord @ParcelConstructor constructor(
    private val id: Int,
    private val name: String,
    private val tag: String?,
    key: String?,
    list: List<IdentityRecord>?,
    private val parent: IdentityRecord?
) : ParcelableBase() {

    /**
     * This runs before the key and items initializers below it. A parent that has its own parent
     * fails with IllegalArgumentException before anything is inherited.
     */
    init {
        // A parent may not have a parent of its own
        require(parent == null || !parent.hasParent())
    }

    // Without an own key the parent's key is used
    private val key: String? = key ?: parent?.key

    // Without an own list the parent's list is used, else an empty one
    private val items: List<IdentityRecord> =
        FrozenList.copyOf(list ?: parent?.items ?: FrozenList.empty())

    override fun equals(other: Any?): Boolean {
        if (other !is IdentityRecord) {
            return false
        }
        val record = other
        // Items count toward equality but not toward hashCode. Equal records still hash equally,
        // because every field that is hashed is also compared here.
        return this.id == record.id && this.name == record.name && this.tag == record.tag && this.key == record.key && this.parent == record.parent && this.items == record.items
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf<Any?>(this.id, this.name, this.tag, this.key, this.parent))
    }

    override fun toString(): String {
        // The 18 leaves room for the id digits and the separators. This is only a starting
        // capacity, and the builder grows past it if needed.
        val sb = StringBuilder(this.name.length + 18 + (this.tag?.length ?: 0))
        sb.append(this.id)
        sb.append("/")
        sb.append(this.name)
        if (this.tag != null) {
            sb.append("[")
            // A tag that starts with the name is shown without that prefix
            if (this.tag.startsWith(this.name)) {
                // For example, id 7, name "bob" and tag "bob-admin" print as "7/bob[-admin]". A
                // tag equal to the name prints as empty brackets.
                sb.append(this.tag, this.name.length, this.tag.length)
            } else {
                sb.append(this.tag)
            }
            sb.append("]")
        }
        if (this.key != null) {
            sb.append("/")
            // The key itself is never printed. A key whose hashCode is 255 shows as "/ff", and a
            // negative hashCode gives eight hex digits.
            sb.append(Integer.toHexString(this.key.hashCode()))
        }
        return sb.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        // The position returned here must be passed to finishObjectHeader after every field is
        // written. Field ids 1, 3, 4, 6, 7 and 8 label the fields, so changing one changes the
        // parcel layout.
        val start = ParcelWriter.beginObjectHeader(dest)
        ParcelWriter.writeInt(dest, 1, id)
        ParcelWriter.writeString(dest, 3, this.name, false)
        ParcelWriter.writeString(dest, 4, this.tag, false)
        ParcelWriter.writeString(dest, 6, this.key, false)
        // The parent is written as a nested object, along with its own items.
        ParcelWriter.writeParcelable(dest, 7, this.parent, flags, false)
        ParcelWriter.writeParcelableList(dest, 8, this.items, false)
        ParcelWriter.finishObjectHeader(dest, start)
    }

    fun hasParent(): Boolean {
        return this.parent != null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityRecord> = IdentityRecordCreator()

        init {
            android.os.Process.myUid()
            android.os.Process.myPid()
        }
    }
}
