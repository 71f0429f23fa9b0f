/*
 * Models the actions a screen passes around as Parcelable values: the singleton Done,
 * RequiredDocument wrapping a SaveRequiredDocument.DocumentType, and two Labeled variants whose
 * label() returns their key. Each variant writes its fields to a Parcel in a fixed order, and its
 * nested creator reads them back in that same order, so each writer/creator pair must change
 * together. RequiredDocument, Simple and Detailed compare and hash by field values. Detailed also
 * sends its selected flag's hash through a method found by reflection and cached, and
 * Detailed.withItems builds a copy with a replacement item list.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import java.lang.reflect.Method

sealed class ContextualAction : Parcelable {

    /**
     * A single shared instance: DoneCreator returns this same object, so === comparisons still
     * hold after a parcel round trip.
     */
    object Done : ContextualAction() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a placeholder int that DoneCreator reads and discards, keeping the read
            // position aligned with what was written.
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Done> = DoneCreator()

        class DoneCreator : Parcelable.Creator<Done> {
            override fun createFromParcel(parcel: Parcel): Done? {
                parcel.readInt()

                return Done
            }

            override fun newArray(size: Int): Array<Done?> = arrayOfNulls(size)
        }
    }

    /**
     * Equality and hashing depend only on the wrapped document constant.
     */
    class RequiredDocument(val document: SaveRequiredDocument.DocumentType) : ContextualAction() {
        override fun toString(): String {
            return "extraCallback(extraCallbackWithResult=" + document + ")"
        }

        override fun hashCode(): Int {
            return document.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is RequiredDocument) {
                return false
            }

            if (!((document === other.document) || (document == other.document))) {
                return false
            }

            return true
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the enum constant's name is stored.
            dest.writeString(document.name)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RequiredDocument> = RequiredDocumentCreator()
        }

        class RequiredDocumentCreator : Parcelable.Creator<RequiredDocument> {
            override fun createFromParcel(parcel: Parcel): RequiredDocument? {
                // valueOf throws IllegalArgumentException if the stored name is not a current
                // DocumentType constant, and the !! throws if the string read back is null.
                val document = SaveRequiredDocument.DocumentType.valueOf(parcel.readString()!!)

                return RequiredDocument(document)
            }

            override fun newArray(size: Int): Array<RequiredDocument?> = arrayOfNulls(size)
        }
    }

    sealed class Labeled : ContextualAction() {
        /**
         * Both Labeled variants return their key here, never the title.
         */
        abstract fun label(): String

        class Simple(val key: String, val title: String, val description: String?) : Labeled() {
            override fun label(): String {
                return key
            }

            override fun toString(): String {
                return "extraCallback(onActivityResized=" + key + ", extraCallback=" + title + ", extraCallbackWithResult=" + description + ")"
            }

            override fun hashCode(): Int {
                var result = key.hashCode()
                result = result * 31 + title.hashCode()
                // A null description adds 0; for example key "a", title "b" and description null
                // give (97 * 31 + 98) * 31 = 96255.
                result = result * 31 + (description?.hashCode() ?: 0)

                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                } else if (other !is Simple) {
                    return false
                }

                if (key != other.key) {
                    return false
                } else if (title != other.title) {
                    return false
                }

                if (description != other.description) {
                    return false
                }

                return true
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // writeString accepts the nullable description, and readString returns it as null;
                // key and title are read back with !!, so they must never be written as null.
                dest.writeString(key)
                dest.writeString(title)
                dest.writeString(description)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Simple> = SimpleCreator()
            }

            class SimpleCreator : Parcelable.Creator<Simple> {
                override fun createFromParcel(parcel: Parcel): Simple? {
                    val key = parcel.readString()!!
                    val title = parcel.readString()!!
                    val description = parcel.readString()

                    return Simple(key, title, description)
                }

                override fun newArray(size: Int): Array<Simple?> = arrayOfNulls(size)
            }
        }

        /**
         * items holds Parcelables that are written one by one after a count; selected takes part
         * in equality directly but is hashed through a reflected method.
         */
        class Detailed(val key: String, val title: String, val description: String?, val selected: Boolean, val items: List<InternalClassesNotificationModule>) : Labeled() {
            override fun label(): String {
                return key
            }

            override fun toString(): String {
                return "extraCallbackWithResult(extraCallbackWithResult=" + key + ", onActivityResized=" + title + ", onActivityLayout=" + description + ", extraCallback=" + selected + ", ICustomTabsCallback=" + items + ")"
            }

            override fun hashCode(): Int {
                var result = key.hashCode()
                result = result * 31 + title.hashCode()
                result = result * 31 + (description?.hashCode() ?: 0)
                // The flag's hash comes from a method resolved by reflection and cached
                val selectedHash = try {
                    val args = arrayOf<Any>(selected)
                    var method = ContactCounterpartThankYouActivity.methodCache.get(180614218)
                    if (method == null) {
                        method = (ContactCounterpartThankYouActivity.resolveClass(
                            4974 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            20 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ExpandableListView.getPackedPositionType(0L) + 44952).toChar()
                        ) as Class<*>).getMethod("extraCallbackWithResult", Boolean::class.javaPrimitiveType)
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap the target's own exception, for example in an
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // error; a throwable without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                result = result * 31 + selectedHash
                // A List hash depends on element order, so the same items in a different order
                // give a different hash.
                result = result * 31 + items.hashCode()

                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                } else if (other !is Detailed) {
                    return false
                }

                // All five fields must match, and items are compared element by element in order.
                if (key != other.key) {
                    return false
                } else if (title != other.title) {
                    return false
                } else if (description != other.description) {
                    return false
                } else if (selected != other.selected) {
                    return false
                } else if (items != other.items) {
                    return false
                }

                return true
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(key)
                dest.writeString(title)
                dest.writeString(description)
                dest.writeInt(if (selected) 1 else 0)
                // The count comes before the items so the creator knows how many to read; two
                // items are written as 2 followed by two parcelables.
                dest.writeInt(items.size)
                for (item in items) {
                    dest.writeParcelable(item, flags)
                }
            }

            override fun describeContents() = 0

            class DetailedCreator : Parcelable.Creator<Detailed> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): Detailed? {
                    val key = parcel.readString()!!
                    val title = parcel.readString()!!
                    val description = parcel.readString()
                    val selected = parcel.readInt() != 0
                    // Must be read at the same position where the count was written; with a count
                    // of 0 the range 0..-1 is empty and the list stays empty.
                    val ssListSize = parcel.readInt()
                    val ssList = ArrayList<InternalClassesNotificationModule?>(ssListSize)
                    for (i in 0..ssListSize - 1) {
                        // Each item's class is looked up by the name stored in the parcel, using
                        // Detailed's class loader.
                        ssList.add(parcel.readParcelable(Detailed::class.java.classLoader))
                    }

                    return Detailed(key, title, description, selected, ssList as List<InternalClassesNotificationModule>)
                }

                override fun newArray(size: Int): Array<Detailed?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Detailed> = DetailedCreator()

                @JvmStatic
                fun withItems(detailed: Detailed, ssList: List<InternalClassesNotificationModule>): Detailed {
                    return Detailed(detailed.key, detailed.title, detailed.description, detailed.selected, ssList)
                }
            }
        }
    }
}
