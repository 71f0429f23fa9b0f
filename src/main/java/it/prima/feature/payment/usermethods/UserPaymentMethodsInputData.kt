/*
 * Carries an id, a title, a list of PaymentMethod values and an enum type through a Parcel.
 * writeToParcel writes the id, the title, the method count, each method through
 * finishAndRemoveTask.cancel, and last the type's name. Creator.createFromParcel reads them back
 * in exactly this order, so the two methods must change together.
 */
package it.prima.feature.payment.usermethods

import android.os.Parcel
import android.os.Parcelable
import it.prima.domain.motor.payments.model.PaymentMethod
import o.`access$000`
import o.finishAndRemoveTask

class UserPaymentMethodsInputData(
    val id: String,
    val title: String,
    val methods: List<PaymentMethod>,
    val type: `access$000`.dispatchDisplayHint,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // The count goes before the items so the reader knows how many to read. For example, two
        // methods are written as 2 followed by two entries.
        dest.writeInt(methods.size)

        methods.forEach {
            finishAndRemoveTask.cancel.GooglePayLifecycleObserver(it, dest, flags)
        }

        // The type is stored as its constant name, so renaming a constant breaks data that was
        // already written.
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPaymentMethodsInputData> = Creator()
    }

    class Creator : Parcelable.Creator<UserPaymentMethodsInputData> {

        override fun createFromParcel(parcel: Parcel): UserPaymentMethodsInputData {
            // These non-null assertions throw if the id or title was written as null.
            val id = parcel.readString()!!
            val title = parcel.readString()!!

            val listSize = parcel.readInt()
            // The list is presized from the count. A count of 0 gives an empty list and skips the
            // loop.
            val methods = ArrayList<PaymentMethod>(listSize)
            repeat(listSize) {
                // Each entry read back is cast to PaymentMethod, and the cast throws if the entry
                // is anything else.
                methods.add(finishAndRemoveTask.cancel.cancel(parcel) as PaymentMethod)
            }

            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            return UserPaymentMethodsInputData(
                id, title, methods, `access$000`.dispatchDisplayHint.valueOf(
                    parcel.readString()!!,
                ),
            )
        }

        override fun newArray(size: Int): Array<UserPaymentMethodsInputData?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPaymentMethodsInputData) return false

        if (id != other.id) return false
        if (title != other.title) return false
        // List equality compares the methods element by element, in order.
        if (methods != other.methods) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Every field is non-null here, so each hashCode call is made directly.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + methods.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserPaymentMethodsInputData(" +
                "getDrawableState=$id, " +
                "GooglePayLifecycleObserver=$title, " +
                "dispatchDisplayHint=$methods, " +
                "startPreview=$type" +
                ")"
    }


}
