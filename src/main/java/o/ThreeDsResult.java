/*
 * Holds authentication result fields read from a JSON object and carries them across Parcel
 * boundaries. fromJson copies top-level strings and booleans, plus the transStatus values of the
 * nested authentication and lookup objects. writeToParcel and the private Parcel constructor must
 * keep the same field order and types, because Parcel reads are positional. CREATOR sends
 * unparceling through that constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ThreeDsResult implements Parcelable {
    private String emptyKeyFirst;
    private String dsTransactionId;
    private String emptyKeySecond;
    private String authenticationTransStatus;
    private String threeDsVersion;
    private String lookupTransStatus;
    /**
     * Records whether both liability keys were present in the JSON, not what they were set to.
     */
    private boolean hasLiabilityFields;
    private String emptyKeyThird;
    boolean liabilityShifted;
    boolean liabilityShiftPossible;
    private String status;
    private String enrolled;
    private String paresStatus;
    private String threeDsServerTransactionId;
    private String acsTransactionId;
    private String authenticationTransStatusReason;
    private String threeDsAuthenticationId;
    private String lookupTransStatusReason;

    public ThreeDsResult() {
    }

    /**
     * A null argument is treated as an empty object. Every top-level string then becomes an empty
     * string and both booleans become false, instead of the call failing.
     */
    static ThreeDsResult fromJson(JSONObject result) {
        if (result == null) {
            result = new JSONObject();
        }

        ThreeDsResult res = new ThreeDsResult();

        res.emptyKeyFirst = result.optString("");
        res.dsTransactionId = result.optString("dsTransactionId");
        res.emptyKeySecond = result.optString("");
        res.enrolled = result.optString("enrolled");
        res.liabilityShifted = result.optBoolean("liabilityShifted");
        res.liabilityShiftPossible = result.optBoolean("liabilityShiftPossible");
        res.status = result.optString("status");
        res.threeDsVersion = result.optString("threeDSecureVersion");
        // optBoolean returns false both for an explicit false and for a missing key; this flag
        // tells those two cases apart.
        res.hasLiabilityFields = result.has("liabilityShifted") && result.has("liabilityShiftPossible");
        res.emptyKeyThird = result.optString("");
        res.acsTransactionId = result.optString("acsTransactionId");
        res.threeDsAuthenticationId = result.optString("threeDSecureAuthenticationId");
        res.threeDsServerTransactionId = result.optString("threeDSecureServerTransactionId");
        res.paresStatus = result.optString("paresStatus");

        final JSONObject authResult = result.optJSONObject("authentication");

        // When a nested object is missing, its two fields stay null, unlike the top-level strings,
        // which default to an empty string.
        if (authResult != null) {
            res.authenticationTransStatus = authResult.optString("transStatus");
            res.authenticationTransStatusReason = authResult.optString("transStatusReason");
        }

        final JSONObject lookupResult = result.optJSONObject("lookup");

        if (lookupResult != null) {
            res.lookupTransStatus = lookupResult.optString("transStatus");
            res.lookupTransStatusReason = lookupResult.optString("transStatusReason");
        }

        return res;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and types here must match the Parcel constructor exactly. Any change on one
        // side must be mirrored on the other, or every later read is shifted.
        dest.writeString(this.emptyKeyFirst);
        dest.writeString(this.dsTransactionId);
        dest.writeString(this.emptyKeySecond);
        dest.writeString(this.enrolled);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.liabilityShifted ? 1 : 0));
        dest.writeByte((byte) (this.liabilityShiftPossible ? 1 : 0));
        dest.writeString(this.status);
        dest.writeString(this.threeDsVersion);
        dest.writeByte((byte) (this.hasLiabilityFields ? 1 : 0));
        dest.writeString(this.emptyKeyThird);
        dest.writeString(this.authenticationTransStatus);
        dest.writeString(this.authenticationTransStatusReason);
        dest.writeString(this.lookupTransStatus);
        dest.writeString(this.lookupTransStatusReason);
        dest.writeString(this.threeDsAuthenticationId);
    }

    /**
     * Reads values back in the order writeToParcel wrote them; any byte other than 0 is read as
     * true.
     */
    private ThreeDsResult(Parcel in) {
        this.emptyKeyFirst = in.readString();
        this.dsTransactionId = in.readString();
        this.emptyKeySecond = in.readString();
        this.enrolled = in.readString();
        this.liabilityShifted = in.readByte() != 0;
        this.liabilityShiftPossible = in.readByte() != 0;
        this.status = in.readString();
        this.threeDsVersion = in.readString();
        this.hasLiabilityFields = in.readByte() != 0;
        this.emptyKeyThird = in.readString();
        this.authenticationTransStatus = in.readString();
        this.authenticationTransStatusReason = in.readString();
        this.lookupTransStatus = in.readString();
        this.lookupTransStatusReason = in.readString();
        this.threeDsAuthenticationId = in.readString();
    }

    /**
     * createFromParcel delegates to the private constructor; newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Parcelable.Creator<ThreeDsResult> CREATOR = new Parcelable.Creator<ThreeDsResult>() {
        @Override
        public ThreeDsResult createFromParcel(Parcel source) {
            return new ThreeDsResult(source);
        }

        @Override
        public ThreeDsResult[] newArray(int size) {
            return new ThreeDsResult[size];
        }
    };
}
