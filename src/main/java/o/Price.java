/*
 * Holds a currency and an amount as strings, filled from JSON or restored from a Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Price implements Parcelable {
    public static final Parcelable.Creator<Price> CREATOR = new Parcelable.Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel parcel) {
            return new Price(parcel, (byte) 0);
        }

        @Override
        public Price[] newArray(int i) {
            return new Price[i];
        }
    };
    private String currency;
    private String value;

    private Price() {
    }

    /**
     * A null JSON object, a missing key or a JSON null each leave that field null. optString turns
     * non-string values such as numbers into text.
     */
    static Price fromJson(JSONObject json) {
        Price price = new Price();
        if (json == null) {
            return price;
        }
        price.currency = (json == null || json.isNull("currency")) ? null : json.optString("currency", (String) null);
        price.value = (json == null || json.isNull("value")) ? null : json.optString("value", (String) null);
        return price;
    }

    @Override
    public String toString() {
        // The value comes before the currency, so "12.50" and "EUR" print as "12.50 EUR", and null
        // fields print as "null".
        return String.format("%s %s", new Object[]{this.value, this.currency});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel constructor reads currency then value, which must match this write order.
        parcel.writeString(this.currency);
        parcel.writeString(this.value);
    }

    private Price(Parcel parcel) {
        this.currency = parcel.readString();
        this.value = parcel.readString();
    }

    /**
     * Delegates to the private parcel constructor and ignores the byte.
     */
    Price(Parcel parcel, byte b) {
        this(parcel);
    }
}
