/*
 * Carries a secret token plus a kind and status across Android Parcels, writing the token through
 * SecretStringParceler and each enum by name, with value equality over all three fields.
 */
package it.prima.feature.welralin

import android.os.Parcel
import android.os.Parcelable
import it.prima.secret.SecretString
import app.SecretStringParceler

class RequestFullQuoteData(@JvmField val token: SecretString,
                           @JvmField val kind: Kind,
                           @JvmField val status: Status) : Parcelable {
    enum class Status {
        TOO_MANY_ATTEMPTS,
        NOT_FASTQUOTABLE,
        NO_LICENSE,
        LEGAL_PERSON,
    }

    enum class Kind {
        BIRTH_DATE,
        OWNER,
        SELECT_OWNER,
        MGM
    }

    override fun describeContents() = 0

    /**
     * Write order is token, kind, status; createFromParcel reads in that same order, so both must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        with(SecretStringParceler) { token.write(dest, flag) }
        dest.writeString(kind.name)
        dest.writeString(status.name)
    }

    override fun equals(o: Any?) = o === this || o is RequestFullQuoteData && o.token == token
            && o.kind == kind && o.status == status

    /**
     * Hashes the same three fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode() = (token.hashCode() * 31 + kind.hashCode()) * 31 + status.hashCode()

    // The labels differ from the property names.
    override fun toString() = "RequestFullQuoteData(startPreview=$token, dispatchDisplayHint=$kind, cancel=$status)"

    class Creator : Parcelable.Creator<RequestFullQuoteData> {
        /**
         * valueOf throws on an unknown enum name.
         */
        override fun createFromParcel(source: Parcel) = RequestFullQuoteData(
                SecretStringParceler.create(source),
                Kind.valueOf(source.readString()!!),
                Status.valueOf(source.readString()!!))

        override fun newArray(size: Int): Array<RequestFullQuoteData?> = arrayOfNulls(size)
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestFullQuoteData> = Creator()
    }
}
