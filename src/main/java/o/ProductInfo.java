/*
 * Parcelable value holding eleven optional string fields that describe a product, convertible to a
 * JSON object with snake_case keys. The parcel constructor and writeToParcel read and write the
 * fields in one fixed order, which CREATOR relies on to rebuild instances.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfo implements Parcelable {
    public static final Parcelable.Creator<ProductInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ProductInfo(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new ProductInfo[i];
        }
    };
    private String description;
    private String imageUrl;
    private String kind;
    private String name;
    private String productCode;
    private String quantity;
    private String unitAmount;
    private String unitTaxAmount;
    private String upcCode;
    private String upcType;
    private String url;

    public final JSONObject toJson() {
        try {
            // putOpt skips any field whose value is null, so unset fields are left out of the
            // output rather than written as JSON null.
            return new JSONObject().putOpt("description", description).putOpt("image_url", imageUrl).putOpt("kind", kind).putOpt("name", name).putOpt("product_code", productCode).putOpt("quantity", quantity).putOpt("unit_amount", unitAmount).putOpt("unit_tax_amount", unitTaxAmount).putOpt("upc_code", upcCode).putOpt("upc_type", upcType).putOpt("url", url);
        } catch (JSONException unused) {
            // Returns an empty object instead of letting a JSONException propagate.
            return new JSONObject();
        }
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; changing one without the
     * other shifts every later value.
     */
    ProductInfo(Parcel parcel) {
        description = parcel.readString();
        imageUrl = parcel.readString();
        kind = parcel.readString();
        name = parcel.readString();
        productCode = parcel.readString();
        quantity = parcel.readString();
        unitAmount = parcel.readString();
        unitTaxAmount = parcel.readString();
        upcCode = parcel.readString();
        upcType = parcel.readString();
        url = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(description);
        parcel.writeString(imageUrl);
        parcel.writeString(kind);
        parcel.writeString(name);
        parcel.writeString(productCode);
        parcel.writeString(quantity);
        parcel.writeString(unitAmount);
        parcel.writeString(unitTaxAmount);
        parcel.writeString(upcCode);
        parcel.writeString(upcType);
        parcel.writeString(url);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }
}
