/*
 * A parcelable identifier whose text is a caller's name plus a random UUID, and whose equality,
 * hashing and toString use only that text.
 */
package o

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
class UniqueId private constructor(var value: String) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UniqueId

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = value

    companion object {

        fun create(name: String): UniqueId {
            val uuid = UUID.randomUUID()
            // For create("order") the value is "order-" followed by a 36-character UUID, so two
            // calls with one name almost surely differ.
            return UniqueId("$name-$uuid")
        }
    }
}
