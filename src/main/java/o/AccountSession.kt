/*
 * Holds an account container and an optional token, and makes the pair Parcelable. writeToParcel
 * writes the account through the shared container parceler and then the token. CREATOR reads them
 * back in that same order, so any change to one side must be matched on the other.
 */
package o

import android.os.Parcel
import android.os.Parcelable

data class AccountSession(
        val account: Container<Account>,
        val token: Token?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) =
            Parcelers.containerParceler.writeToParcel(account, parcel, flags).also {
                parcel.writeParcelable(token, flags)
            }

    override fun toString(): String =
            "ZonedDateTime(onActivityLayout=$account, onActivityResized=$token)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountSession> = object : Parcelable.Creator<AccountSession> {
            override fun createFromParcel(parcel: Parcel): AccountSession {
                // The account must be read before the token to match the write order in
                // writeToParcel, or the parcel data is misread.
                val account = Parcelers.containerParceler.readFromParcel(parcel)
                val token = parcel.readParcelable<Token>(AccountSession::class.java.classLoader)
                return AccountSession(account, token)
            }

            override fun newArray(size: Int) = arrayOfNulls<AccountSession?>(size)
        }

        /**
         * Returns a copy with only the token replaced; data class copy is shallow, so the same
         * account container is reused.
         */
        @JvmStatic
        fun withToken(expirable: AccountSession, token: Token?): AccountSession =
                expirable.copy(token = token)
    }

    override fun describeContents(): Int {
        return 0
    }
}
