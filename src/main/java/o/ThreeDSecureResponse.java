/*
 * Holds the fields of a 3-D Secure response parsed from a JSON string and lets them travel in a
 * parcel. fromJson fills each field from the JSON. writeToParcel and the private Parcel
 * constructor move the six strings in one fixed order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ThreeDSecureResponse implements Parcelable {

    public String acsUrl;
    private String md;
    private String termUrl;
    String pareq;
    String threeDSecureVersion;
    String transactionId;

    public ThreeDSecureResponse() {}

    static ThreeDSecureResponse fromJson(String json) throws JSONException {
        ThreeDSecureResponse threeDSecureResponse = new ThreeDSecureResponse();
        JSONObject meta = new JSONObject(json);

        // isNull is true both for a missing key and for JSON null, so acsUrl ends up null in
        // either case.
        if(meta.isNull("acsUrl")) {
            threeDSecureResponse.acsUrl = null;
        } else {
            threeDSecureResponse.acsUrl = meta.getString("acsUrl");
        }
        // md and termUrl are required, because getString throws JSONException when either key is
        // absent and fromJson passes that exception on.
        threeDSecureResponse.md = meta.getString("md");
        threeDSecureResponse.termUrl = meta.getString("termUrl");
        // A missing or null key gives an empty string rather than null; for example, a pareq of
        // JSON null becomes an empty string. The same rule applies to the two lines below.
        threeDSecureResponse.pareq = meta.isNull("pareq") ? "" : meta.optString("pareq", "");
        threeDSecureResponse.threeDSecureVersion = meta.isNull("threeDSecureVersion") ? "" : meta.optString("threeDSecureVersion", "");
        threeDSecureResponse.transactionId = meta.isNull("transactionId") ? "" : meta.optString("transactionId", "");

        return threeDSecureResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, since the strings
        // carry no names.
        dest.writeString(acsUrl);
        dest.writeString(md);
        dest.writeString(termUrl);
        dest.writeString(pareq);
        dest.writeString(threeDSecureVersion);
        dest.writeString(transactionId);
    }

    /**
     * Parcel readers locate this field by name, and it rebuilds instances through the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ThreeDSecureResponse> CREATOR =
            new Parcelable.Creator<ThreeDSecureResponse>() {
                public ThreeDSecureResponse createFromParcel(Parcel in) {
                    return new ThreeDSecureResponse(in);
                }

                public ThreeDSecureResponse[] newArray(int size) {
                    return new ThreeDSecureResponse[size];
                }
            };

    private ThreeDSecureResponse(Parcel in) {
        acsUrl = in.readString();
        md = in.readString();
        termUrl = in.readString();
        pareq = in.readString();
        threeDSecureVersion = in.readString();
        transactionId = in.readString();
    }
}
