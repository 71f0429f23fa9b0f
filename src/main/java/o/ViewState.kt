/*
 * Holds the form's screen state and writes it to a Parcel by hand: the two secrets go through
 * SecretStringParceler, the event list as a count followed by enum names, booleans as 0/1 ints,
 * the optional sound as a presence flag plus a name, and the adapter as a nested Parcelable. The
 * creator reads the same fields back in the same order, so any change to one side must be mirrored
 * on the other.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import it.prima.secret.SecretString

data class ViewState(
    val password: SecretString,
    val chosenMethod: SecretString,
    val drawableEvents: List<BubbleType>,
    val displayPasswordPairEditText: Boolean,
    val displayApprovalCheckBox: Boolean,
    val bubbleRequest: SoundType?,
    val view: ParcelableAdapter?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        SecretStringParceler.write(password, parcel)
        SecretStringParceler.write(chosenMethod, parcel)
        // The count tells the reader how many names follow; an empty list writes just 0.
        parcel.writeInt(drawableEvents.size)
        drawableEvents.forEach { parcel.writeString(it.name) }
        parcel.writeInt((if (displayPasswordPairEditText) 1 else 0))
        parcel.writeInt((if (displayApprovalCheckBox) 1 else 0))
        if (bubbleRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(bubbleRequest.name)
        }
        // The adapter is cast to Parcelable, so a non-null value must implement it; null is
        // written as a null parcelable.
        parcel.writeParcelable(view as Parcelable?, flags)
    }

    override fun toString(): String {
        return "SpliteratorsIntArraySpliterator(onActivityResized=$password, ICustomTabsCallback=$chosenMethod" +
                ", extraCallback=$drawableEvents, extraCallbackWithResult=$displayPasswordPairEditText" +
                ", onActivityLayout=$displayApprovalCheckBox, onMinimized=$bubbleRequest, onNavigationEvent=$view)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewState> = ViewStateCreator()

        class ViewStateCreator : Parcelable.Creator<ViewState> {

            override fun createFromParcel(parcel: Parcel): ViewState {
                val password: SecretString = SecretStringParceler.read(parcel)
                val chosenMethod: SecretString = SecretStringParceler.read(parcel)
                val drawableEventsSize: Int = parcel.readInt()
                val drawableEvents: MutableList<BubbleType> = ArrayList(drawableEventsSize)
                repeat(drawableEventsSize) {
                    // valueOf throws if a stored name no longer matches a BubbleType constant.
                    val bubble = BubbleType.valueOf(parcel.readString()!!)
                    drawableEvents.add(bubble)
                }
                val displayPasswordPairEditText: Boolean = (parcel.readInt() != 0)
                val displayApprovalCheckBox: Boolean = (parcel.readInt() != 0)
                // The name is read only when the flag is nonzero, mirroring the write side.
                val bubbleRequest: SoundType? = if (parcel.readInt() != 0) SoundType.valueOf(parcel.readString()!!) else null
                return ViewState(password, chosenMethod, drawableEvents,
                        displayPasswordPairEditText, displayApprovalCheckBox, bubbleRequest,
                        parcel.readParcelable<Parcelable>(ViewState::class.java.classLoader) as ParcelableAdapter?)
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

}
