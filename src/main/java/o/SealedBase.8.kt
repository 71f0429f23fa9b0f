/*
 * Defines a sealed parcelable type with two variants. One is a detailed record of three secret
 * strings, a bubble list, three optional enums and a flag, and the other is an empty singleton.
 * Each variant's writer and its CREATOR must handle fields in the same order, so the two must
 * change together. Enums travel by name and are rebuilt with valueOf.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import it.prima.secret.SecretString

sealed class SealedBase : Parcelable {
    data class Detailed(
        val primary: SecretString,
        val secondary: SecretString,
        val tertiary: SecretString,
        val bubbles: List<BubbleType>,
        val mediaMode: MediaMode?,
        val progressMode: ProgressMode?,
        val streamKind: StreamKind?,
        val flag: Boolean
    ) : SealedBase() {

        override fun describeContents(): Int = 0

        /**
         * The layout is three secret strings, then a bubble count and one name per bubble. Each
         * optional enum follows as a 0 marker, or a 1 and then its name, and the flag comes last
         * as 0 or 1.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            SecretStringParceler.write(primary, dest)
            SecretStringParceler.write(secondary, dest)
            SecretStringParceler.write(tertiary, dest)
            dest.writeInt(bubbles.size)
            bubbles.forEach { dest.writeString(it.name) }
            if (mediaMode == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(mediaMode.name)
            }
            if (progressMode == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(progressMode.name)
            }
            if (streamKind == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(streamKind.name)
            }
            dest.writeInt(if (flag) 1 else 0)
        }

        override fun toString(): String =
            "extraCallbackWithResult(ICustomTabsCallback=$primary, extraCallbackWithResult=$secondary, " +
                "onActivityResized=$tertiary, onActivityLayout=$bubbles, extraCallback=$mediaMode, " +
                "onMinimized=$progressMode, onNavigationEvent=$streamKind, onRelationshipValidationResult=$flag)"

        companion object CREATOR : Parcelable.Creator<Detailed> {
            override fun createFromParcel(source: Parcel): Detailed {
                val primary = SecretStringParceler.read(source)
                val secondary = SecretStringParceler.read(source)
                val tertiary = SecretStringParceler.read(source)
                // This count sizes the list, and a negative value makes the ArrayList constructor
                // throw.
                val count = source.readInt()
                val bubbles = ArrayList<BubbleType>(count)
                // valueOf throws if a name matches no constant, and a null string fails the !!
                // check.
                repeat(count) { bubbles.add(BubbleType.valueOf(source.readString()!!)) }
                // Arguments are evaluated left to right, so each enum's marker is read before its
                // name and the flag is read last, matching the write order.
                return Detailed(
                    primary,
                    secondary,
                    tertiary,
                    bubbles,
                    if (source.readInt() == 0) null else MediaMode.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else ProgressMode.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else StreamKind.valueOf(source.readString()!!),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Detailed?> = arrayOfNulls(size)
        }
    }

    object Empty : SealedBase() {
        /**
         * Writes a single int 1, which the CREATOR below reads and discards so both sides stay in
         * step.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        // Parcelable lookup needs a public static field
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {
            override fun createFromParcel(`in`: Parcel): Empty {
                // The value read is ignored, and the singleton is returned whatever it holds.
                `in`.readInt()
                return Empty
            }
            override fun newArray(size: Int) = arrayOfNulls<Empty>(size)
        }
    }
}
