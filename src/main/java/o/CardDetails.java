/*
 * Turns a card-attribute JSON object into nine string fields and carries them through an Android
 * Parcel. The static onActivityResized(JSONObject) builds the instance. Six flags (prepaid,
 * healthcare, debit, durbinRegulated, commercial, payroll) become "Unknown" when absent or JSON
 * null. The three text fields go through the helper extraCallbackWithResult. writeToParcel and the
 * private Parcel constructor must list the fields in the same order, because a Parcel is read back
 * by position. CREATOR rebuilds instances through the package constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class CardDetails implements Parcelable {
    private String onPostMessage;
    private String onActivityLayout;
    private String extraCallbackWithResult;
    private String ICustomTabsCallback;
    private String onActivityResized;
    private String onNavigationEvent;
    private String onMessageChannelReady;
    private String extraCallback;
    private String onRelationshipValidationResult;

    protected static CardDetails onActivityResized(JSONObject json) {
        // A null argument becomes an empty object. Every key is then absent, so the six flags read
        // "Unknown" and the three text fields read "".
        if (json == null) {
            json = new JSONObject();
        }
        CardDetails cardDetails = new CardDetails();
        // JSONObject.isNull is true for a missing key as well as for a JSON null. optString turns
        // a non-string value into text, so a boolean true is stored as "true".
        cardDetails.onPostMessage = (json == null || json.isNull("prepaid")) ? "Unknown" : json.optString("prepaid", "Unknown");
        cardDetails.onActivityLayout = (json == null || json.isNull("healthcare")) ? "Unknown" : json.optString("healthcare", "Unknown");
        cardDetails.extraCallbackWithResult = (json == null || json.isNull("debit")) ? "Unknown" : json.optString("debit", "Unknown");
        cardDetails.ICustomTabsCallback = (json == null || json.isNull("durbinRegulated")) ? "Unknown" : json.optString("durbinRegulated", "Unknown");
        cardDetails.onActivityResized = (json == null || json.isNull("commercial")) ? "Unknown" : json.optString("commercial", "Unknown");
        cardDetails.onNavigationEvent = (json == null || json.isNull("payroll")) ? "Unknown" : json.optString("payroll", "Unknown");
        cardDetails.onMessageChannelReady = extraCallbackWithResult(json, "issuingBank");
        cardDetails.extraCallback = extraCallbackWithResult(json, "countryOfIssuance");
        cardDetails.onRelationshipValidationResult = extraCallbackWithResult(json, "productId");
        return cardDetails;
    }

    private static String extraCallbackWithResult(JSONObject json, String key) {
        // There are three outcomes. If the key is present with JSON null, isNull and has are both
        // true, giving "Unknown". If the key is missing, isNull is true but has is false, giving
        // "". Otherwise the value comes from optString.
        return ((json == null || json.isNull(key)) && json.has(key)) ? "Unknown" : (json == null || json.isNull(key)) ? "" : json.optString(key, "");
    }

    public CardDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.onPostMessage);
        parcel.writeString(this.onActivityLayout);
        parcel.writeString(this.extraCallbackWithResult);
        parcel.writeString(this.ICustomTabsCallback);
        parcel.writeString(this.onActivityResized);
        parcel.writeString(this.onNavigationEvent);
        parcel.writeString(this.onMessageChannelReady);
        parcel.writeString(this.extraCallback);
        parcel.writeString(this.onRelationshipValidationResult);
    }

    /**
     * Parcelable.Creator that rebuilds a CardDetails from a Parcel written by writeToParcel and
     * allocates typed arrays.
     */
    public static final Parcelable.Creator<CardDetails> CREATOR = new Parcelable.Creator<CardDetails>() {
        @Override
        public CardDetails createFromParcel(Parcel parcel) {
            return new CardDetails(parcel, (byte) 0);
        }

        @Override
        public CardDetails[] newArray(int i) {
            return new CardDetails[i];
        }
    };

    /**
     * The unused byte parameter only gives this constructor a signature distinct from the private
     * one it delegates to.
     */
    CardDetails(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Reads the nine strings in exactly the order writeToParcel wrote them. Reordering either side
     * would shift values into the wrong fields.
     */
    private CardDetails(Parcel parcel) {
        this.onPostMessage = parcel.readString();
        this.onActivityLayout = parcel.readString();
        this.extraCallbackWithResult = parcel.readString();
        this.ICustomTabsCallback = parcel.readString();
        this.onActivityResized = parcel.readString();
        this.onNavigationEvent = parcel.readString();
        this.onMessageChannelReady = parcel.readString();
        this.extraCallback = parcel.readString();
        this.onRelationshipValidationResult = parcel.readString();
    }
}
