/*
 * PlacementOptions subclass whose addWrapper and addPosition call the superclass and then return
 * this, so calls can be chained.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

public class PlacementOptionsBuilder extends PlacementOptions {
    @Override
    public final PlacementOptions addWrapper(WrapperHolder wrapper) {
        super.addWrapper(wrapper);
        return this;
    }

    @Override
    public final PlacementOptions addPosition(LatLng latLng) {
        super.addPosition(latLng);
        return this;
    }
}
