/*
 * Holds the UI state of a payment method screen and moves it through an Android Parcel.
 * PaymentMethodsState carries the method list, the mode, the chosen method, a result, a flag, a
 * layout state and an optional navigation event. Its writeToParcel and its CREATOR must handle the
 * fields in exactly the same order. The nested sealed classes LayoutState, PaymentResult and
 * Navigation are Parcelable in their own right, so the outer state nests them with writeParcelable
 * and readParcelable. Each variant pairs its own writer with a CREATOR that reads the same values
 * back.
 */
package payment

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import it.prima.feature.payment.UiPaymentMethod
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Immutable screen state; copy() gives a changed state. methods, wrapper, method and flag are
 * parcelled directly, while result, layout and callback go through their own Parcelable variants.
 * callback defaults to null, so a state built without it parcels a null Parcelable and reads back
 * null.
 */
data class PaymentMethodsState(
    val methods: List<UiPaymentMethod>,
    val wrapper: PaymentMode,
    val method: UiPaymentMethod?,
    val result: PaymentMethodsState.PaymentResult,
    val flag: Boolean,
    val layout: PaymentMethodsState.LayoutState?,
    val callback: PaymentMethodsState.Navigation? = null
) : Parcelable {
    /**
     * Zero means none of the parcelled fields carries file descriptors.
     */
    override fun describeContents() = 0

    // The labels do not match the property names.
    override fun toString(): String {
        return "NodesInternalNodeSpliteratorOfLong(extraCallback=$methods, onActivityResized=$wrapper, extraCallbackWithResult=$method, ICustomTabsCallback=$result, onActivityLayout=$flag, onPostMessage=$layout, onNavigationEvent=$callback)"
    }

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that same
     * order. Adding, removing or reordering a write here without the matching change there shifts
     * every later read.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The size goes first so the reader knows how many method records follow. For a list of 2
        // this writes 2, then two records.
        dest.writeInt(this.methods.size)
        // Each method is written through the same delegate whose create() reads it back, one
        // record per list entry.
        this.methods.forEach { UiPaymentMethodParceler.delegate.write(it, dest, flags) }
        // The enum is stored by name and restored with valueOf. Renaming a PaymentMode constant
        // breaks reading parcels written under the old name.
        dest.writeString(this.wrapper.name)
        // The selected method is nullable and goes through the same delegate as the list entries,
        // read back by the matching create() call.
        UiPaymentMethodParceler.delegate.write(this.method, dest, flags)
        // writeParcelable records the concrete class as well as the contents, so the reader can
        // rebuild the right PaymentResult variant without a type tag of its own.
        dest.writeParcelable(this.result, flags)
        // A Boolean is stored as an Int: true becomes 1 and false becomes 0, and the reader treats
        // any non-zero value as true.
        dest.writeInt(if (this.flag) 1 else 0)
        // layout and callback are nullable. writeParcelable accepts null and readParcelable then
        // returns null for that slot.
        dest.writeParcelable(this.layout, flags)
        dest.writeParcelable(this.callback, flags)
    }

    /**
     * Naming the companion CREATOR puts the static CREATOR field on PaymentMethodsState that the
     * Android Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<PaymentMethodsState> {
        /**
         * The list is built as a list of nullable elements, because that is what the delegate's
         * create() returns, and is then cast to the non-null list type the constructor expects.
         * The suppression silences the unchecked-cast warning on that cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PaymentMethodsState {
            // Reads the count written first by writeToParcel. With a count of 0 the loop does not
            // run and the state gets an empty list.
            val count = parcel.readInt()
            // The capacity is preset to count so the list does not grow while it is filled.
            val methods = ArrayList<UiPaymentMethod?>(count)
            for (i in 0 until count) {
                methods.add(UiPaymentMethodParceler.delegate.create(parcel))
            }
            // The arguments are evaluated left to right, which matches the write order: mode name,
            // selected method, result, flag, layout, callback. result uses !! because the property
            // is non-null. If a null is read there, the !! throws.
            return PaymentMethodsState(
                methods as List<UiPaymentMethod>,
                PaymentMode.valueOf(parcel.readString()!!),
                UiPaymentMethodParceler.delegate.create(parcel),
                parcel.readParcelable<PaymentMethodsState.PaymentResult>(PaymentMethodsState::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readParcelable<PaymentMethodsState.LayoutState>(PaymentMethodsState::class.java.classLoader),
                parcel.readParcelable<PaymentMethodsState.Navigation>(PaymentMethodsState::class.java.classLoader)
            )
        }

        /**
         * Used by the framework for typed arrays of this Parcelable, and returns an array of
         * nulls.
         */
        override fun newArray(size: Int): Array<PaymentMethodsState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Which content the screen shows. Each variant parcels itself, and the outer state stores the
     * variant's class so the right CREATOR is used on read.
     */
    sealed class LayoutState : Parcelable {
        /**
         * Holds a PaymentOption shown in the primary form, parcelled by its enum name.
         */
        data class Primary(val option: PaymentOption) : PaymentMethodsState.LayoutState() {
            /**
             * Reads the option name written by writeToParcel and maps it back with valueOf. An
             * unknown name makes valueOf throw.
             */
            companion object CREATOR : Parcelable.Creator<PaymentMethodsState.LayoutState.Primary> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodsState.LayoutState.Primary {
                    return PaymentMethodsState.LayoutState.Primary(
                        PaymentOption.valueOf(
                            parcel.readString()!!
                        )
                    )
                }

                override fun newArray(size: Int): Array<PaymentMethodsState.LayoutState.Primary?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "onActivityResized(extraCallback=$option)"
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.option.name)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Carries a text. It is written with writeString and read back with !!, so the text must
         * not be null.
         */
        data class Message(val text: String) : PaymentMethodsState.LayoutState() {
            companion object CREATOR : Parcelable.Creator<PaymentMethodsState.LayoutState.Message> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodsState.LayoutState.Message {
                    return PaymentMethodsState.LayoutState.Message(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PaymentMethodsState.LayoutState.Message?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "onPostMessage(ICustomTabsCallback=$text)"
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.text)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Same parcel layout as Message, a single string, but a distinct type, so state code can
         * tell the two apart.
         */
        data class Notice(val text: String) : PaymentMethodsState.LayoutState() {
            companion object CREATOR : Parcelable.Creator<PaymentMethodsState.LayoutState.Notice> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodsState.LayoutState.Notice {
                    return PaymentMethodsState.LayoutState.Notice(
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<PaymentMethodsState.LayoutState.Notice?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "onRelationshipValidationResult(ICustomTabsCallback=$text)"
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.text)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Same single enum-name layout as Primary, kept as a separate type.
         */
        data class Secondary(val option: PaymentOption) : PaymentMethodsState.LayoutState() {
            companion object CREATOR : Parcelable.Creator<PaymentMethodsState.LayoutState.Secondary> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodsState.LayoutState.Secondary {
                    return PaymentMethodsState.LayoutState.Secondary(
                        PaymentOption.valueOf(
                            parcel.readString()!!
                        )
                    )
                }

                override fun newArray(size: Int): Array<PaymentMethodsState.LayoutState.Secondary?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "onActivityLayout(onActivityResized=$option)"
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.option.name)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Stateless singleton variant. Parcelling restores the same object, so identity checks on
         * it keep working after a round trip.
         */
        object Hidden : PaymentMethodsState.LayoutState() {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentMethodsState.LayoutState.Hidden> = object : Parcelable.Creator<PaymentMethodsState.LayoutState.Hidden> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodsState.LayoutState.Hidden {
                    // The value written by writeToParcel carries no data, but it is read and
                    // dropped so the parcel position moves past it.
                    parcel.readInt()
                    return PaymentMethodsState.LayoutState.Hidden
                }

                override fun newArray(size: Int): Array<PaymentMethodsState.LayoutState.Hidden?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "extraCallback"
            }

            /**
             * Any Hidden instance counts as equal. That is the single object, since the creator
             * returns the shared instance.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is PaymentMethodsState.LayoutState.Hidden
            }

            /**
             * A fixed value keeps hashCode consistent with equals, which treats every Hidden as
             * the same.
             */
            override fun hashCode(): Int {
                return 748811056
            }

            /**
             * Writes one Int, the 1 that the creator consumes and ignores. The write and the read
             * must stay paired.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (this != null) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Stateless singleton with the same one-int parcel layout and equality rules as Hidden.
         */
        object Loading : PaymentMethodsState.LayoutState() {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentMethodsState.LayoutState.Loading> = object : Parcelable.Creator<PaymentMethodsState.LayoutState.Loading> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodsState.LayoutState.Loading {
                    parcel.readInt()
                    return PaymentMethodsState.LayoutState.Loading
                }

                override fun newArray(size: Int): Array<PaymentMethodsState.LayoutState.Loading?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "ICustomTabsCallback"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is PaymentMethodsState.LayoutState.Loading
            }

            override fun hashCode(): Int {
                return 1674583146
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (this != null) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Stateless singleton that follows the Hidden pattern: one int on the parcel, discarded on
         * read, and the shared instance is returned.
         */
        object Initial : PaymentMethodsState.LayoutState() {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentMethodsState.LayoutState.Initial> = object : Parcelable.Creator<PaymentMethodsState.LayoutState.Initial> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodsState.LayoutState.Initial {
                    parcel.readInt()
                    return PaymentMethodsState.LayoutState.Initial
                }

                override fun newArray(size: Int): Array<PaymentMethodsState.LayoutState.Initial?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "extraCallbackWithResult"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is PaymentMethodsState.LayoutState.Initial
            }

            override fun hashCode(): Int {
                return 2053319861
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (this != null) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }

    /**
     * Outcome shown on the screen. The outer state requires it to be non-null, and None stands for
     * the case with no outcome.
     */
    sealed class PaymentResult : Parcelable {
        /**
         * Singleton variant that takes describeContents from PaymentResult and otherwise follows
         * the Hidden parcel pattern.
         */
        object None :PaymentMethodsState.PaymentResult() {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentMethodsState.PaymentResult.None> = object : Parcelable.Creator<PaymentMethodsState.PaymentResult.None> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodsState.PaymentResult.None {
                    parcel.readInt()
                    return PaymentMethodsState.PaymentResult.None
                }

                override fun newArray(size: Int): Array<PaymentMethodsState.PaymentResult.None?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "extraCallbackWithResult"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is PaymentMethodsState.PaymentResult.None
            }

            override fun hashCode(): Int {
                return 1181268759
            }

            /**
             * Writes the single Int that None's creator reads and discards.
             */
            override fun writeToParcel(parcel: Parcel, index: Int) {
                parcel.writeInt(if (this != null) 1 else 0)
            }
        }
        /**
         * Outcome with an amount and a date. Both are Java-serialized into the parcel, because
         * BigDecimal and LocalDate are Serializable but not Parcelable.
         */
        data class WithAmount(val amount: BigDecimal, val date: LocalDate) :PaymentMethodsState.PaymentResult() {
            companion object CREATOR : Parcelable.Creator<PaymentMethodsState.PaymentResult.WithAmount> {
                /**
                 * Reads the amount before the date, matching writeToParcel. Swapping either side
                 * makes the casts fail.
                 */
                override fun createFromParcel(parcel: Parcel): PaymentMethodsState.PaymentResult.WithAmount {
                    return PaymentMethodsState.PaymentResult.WithAmount(
                        amount = (parcel.readSerializable() as BigDecimal),
                        date = (parcel.readSerializable() as LocalDate)
                    )
                }

                override fun newArray(size: Int): Array<PaymentMethodsState.PaymentResult.WithAmount?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "extraCallback(extraCallbackWithResult=$amount, extraCallback=$date)"
            }

            /**
             * writeSerializable stores the full Java serialization of each value, which is heavier
             * than the primitive writes used elsewhere but keeps BigDecimal's exact scale.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeSerializable(this.amount)
                dest.writeSerializable(this.date)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        /**
         * Shared by the PaymentResult variants that do not override it, here None.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * One-shot navigation request held in the state. The outer state's callback field is null when
     * nothing is pending.
     */
    sealed class Navigation : Parcelable {
        /**
         * Asks the screen to start an activity with the given Intent, which is itself Parcelable
         * and is nested whole.
         */
        data class StartActivity(val intent: Intent) : PaymentMethodsState.Navigation() {
            companion object CREATOR : Parcelable.Creator<PaymentMethodsState.Navigation.StartActivity> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodsState.Navigation.StartActivity {
                    // The class loader comes from StartActivity's class for unparcelling the
                    // Intent. The non-null cast throws if the parcel held null.
                    return StartActivity(intent = (parcel.readParcelable<Intent>(StartActivity::class.java.classLoader) as Intent))
                }

                override fun newArray(size: Int): Array<PaymentMethodsState.Navigation.StartActivity?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "onActivityLayout(extraCallback=$intent)"
            }

            /**
             * Writes the Intent with its class name and contents, which readParcelable in the
             * creator needs to rebuild it.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(this.intent, flags)
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }
}
