/*
 * Holds the options for one map marker, set through fluent setters or rebuilt from parcel values,
 * and writes them to a parcel as a length-prefixed run of numbered fields. The icon and the
 * attached view cross the parcel as binders: the constructor unwraps them from IObjectWrapper
 * binders and writeToParcel wraps them again. Scalars are written inline, each after a header int
 * that packs its size and field id.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public class MarkerConfig extends ParcelableBase {
    public static final Parcelable.Creator<MarkerConfig> CREATOR = new MarkerConfigCreator();
    /**
     * Written under field 19 of the parcel.
     */
    public int colorIndex;
    /**
     * The marker anchor defaults to (0.5, 1.0), the info window anchor to (0.5, 0.0), alpha to
     * fully opaque 1.0 and visible to true.
     */
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private IconDescriptor icon;
    private String snippet;
    private String title;
    private float zIndex;
    private LatLng position;
    private boolean draggable;
    private boolean visible = true;
    private boolean flat = false;
    private float rotation = 0.0f;
    private float infoWindowAnchorU = 0.5f;
    private float infoWindowAnchorV = 0.0f;
    private float alpha = 1.0f;
    private float elevation;
    private int type = 0;
    private View mapView;
    private String tag;

    public MarkerConfig() {
    }

    /**
     * Rebuilds a config from raw parcel values; a null icon binder leaves icon null, and a null
     * map view binder leaves mapView null.
     */
    MarkerConfig(LatLng position2, String title2, String snippet2, IBinder icon2, float anchorU2, float anchorV2, boolean draggable2, boolean visible2, boolean flat2, float rotation2, float infoWindowAnchorU2, float infoWindowAnchorV2, float alpha2, float zIndex2, int type2, IBinder mapViewBinder, int colorIndex2, String tag2, float elevation2) {
        View view = null;
        this.position = position2;
        this.title = title2;
        this.snippet = snippet2;
        if (icon2 == null) {
            this.icon = null;
        } else {
            this.icon = new IconDescriptor(IObjectWrapper.Stub.asInterface(icon2));
        }
        this.anchorU = anchorU2;
        this.anchorV = anchorV2;
        this.draggable = draggable2;
        this.visible = visible2;
        this.flat = flat2;
        this.rotation = rotation2;
        this.infoWindowAnchorU = infoWindowAnchorU2;
        this.infoWindowAnchorV = infoWindowAnchorV2;
        this.alpha = alpha2;
        this.zIndex = zIndex2;
        this.colorIndex = colorIndex2;
        this.type = type2;
        IObjectWrapper fromBinder = IObjectWrapper.Stub.asInterface(mapViewBinder);
        this.mapView = fromBinder != null ? (View) ObjectWrapper.unwrap(fromBinder) : view;
        this.tag = tag2;
        this.elevation = elevation2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Object header followed by a length placeholder that is patched at the end.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start is the first payload byte, just past the placeholder, so the stored length covers
        // neither header int.
        int start = parcel.dataPosition();
        ParcelWriter.writeParcelable(parcel, 2, this.position, i, false);
        ParcelWriter.writeString(parcel, 3, this.title, false);
        ParcelWriter.writeString(parcel, 4, this.snippet, false);
        IconDescriptor bitmapDescriptor = this.icon;
        // A null icon passes a null binder to writeStrongBinder.
        ParcelWriter.writeStrongBinder(parcel, 5, bitmapDescriptor == null ? null : bitmapDescriptor.remoteObject.asBinder(), false);
        // Field headers carry the payload size (4) in the high half and the field id in the low half.
        parcel.writeInt(262150);
        // 262150 is 4 × 65536 + 6, so anchorU is a 4-byte value under field 6; each header below
        // steps the id the same way.
        parcel.writeFloat(this.anchorU);
        parcel.writeInt(262151);
        parcel.writeFloat(this.anchorV);
        parcel.writeInt(262152);
        // Booleans are written as the ints 1 or 0.
        parcel.writeInt(this.draggable ? 1 : 0);
        parcel.writeInt(262153);
        parcel.writeInt(this.visible ? 1 : 0);
        parcel.writeInt(262154);
        parcel.writeInt(this.flat ? 1 : 0);
        parcel.writeInt(262155);
        parcel.writeFloat(this.rotation);
        parcel.writeInt(262156);
        parcel.writeFloat(this.infoWindowAnchorU);
        parcel.writeInt(262157);
        parcel.writeFloat(this.infoWindowAnchorV);
        parcel.writeInt(262158);
        parcel.writeFloat(this.alpha);
        parcel.writeInt(262159);
        parcel.writeFloat(this.zIndex);
        // 262161 is 4 × 65536 + 17, so type goes under field 17.
        parcel.writeInt(262161);
        parcel.writeInt(this.type);
        ParcelWriter.writeStrongBinder(parcel, 18, ObjectWrapper.wrap(this.mapView).asBinder(), false);
        parcel.writeInt(262163);
        parcel.writeInt(this.colorIndex);
        ParcelWriter.writeString(parcel, 20, this.tag, false);
        parcel.writeInt(262165);
        parcel.writeFloat(this.elevation);
        int end = parcel.dataPosition();
        // start - 4 is the placeholder written as zero. For example, start 8 and end 108 store 100
        // there, and the position then returns to end so that later writes follow this object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Accepts null, which clears the icon, and returns this for chaining.
     */
    public MarkerConfig icon(IconDescriptor bitmapDescriptor) {
        this.icon = bitmapDescriptor;
        return this;
    }

    public MarkerConfig position(LatLng latLng) {
        // Position is the one setter here that rejects null.
        if (latLng != null) {
            this.position = latLng;
            return this;
        }
        throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }
}
