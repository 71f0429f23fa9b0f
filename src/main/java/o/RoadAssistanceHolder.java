/*
 * Binds a RoadAssistanceRequest to a row view: an animated drawable in the image view, the vehicle
 * model and plate in the title view, and a click listener carrying the request. Subclasses supply
 * the two view ids. bind starts the animation, while unbind stops it, clears the request and
 * removes the listener, so each view should go through bind before unbind.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import it.prima.R;
import it.prima.feature.roadassistance.RoadAssistanceRequest;

public abstract class RoadAssistanceHolder {
    private final Context context;
    public RoadAssistanceRequest request;
    public final View itemView;

    protected abstract int getImageViewId();

    protected abstract int getTitleViewId();

    public RoadAssistanceHolder(View view) {
        getGroupOfPlatformPermission.extraCallback(view, "");
        this.itemView = view;
        // The context is taken once from the view and reused by every bind.
        Context viewContext = view.getContext();
        getGroupOfPlatformPermission.onActivityResized(viewContext, "");
        this.context = viewContext;
    }

    public final void bind(RoadAssistanceRequest roadAssistanceRequest, getStagedSessionErrorCode<? super RoadAssistanceRequest, getGlEsVersion> onClick) {
        Drawable drawable;
        getGroupOfPlatformPermission.extraCallback(roadAssistanceRequest, "");
        getGroupOfPlatformPermission.extraCallback(onClick, "");
        this.request = roadAssistanceRequest;
        Context viewContext = this.context;
        getGroupOfPlatformPermission.extraCallback(viewContext, "");
        Drawable loaded = ITrustedWebActivityCallback.ec_(viewContext, R.drawable.carro_attrezzi);
        if (loaded != null) {
            // mutate gives this row its own drawable state, so its changes are not shared with
            // other drawables loaded from the same resource.
            drawable = loaded.mutate();
        } else {
            drawable = null;
        }
        ((ImageView) this.itemView.findViewById(getImageViewId())).setImageDrawable(drawable);
        getGroupOfPlatformPermission.extraCallbackWithResult(drawable, "");
        ((Animatable) drawable).start();
        TextView textView = (TextView) this.itemView.findViewById(getTitleViewId());
        StringBuilder sb = new StringBuilder();
        sb.append(roadAssistanceRequest.getInsurance().getVehicle().getModelName());
        sb.append(" ");
        // Example: model "Alpha" and plate value "XY000" give the title "Alpha XY000".
        sb.append(roadAssistanceRequest.getInsurance().getVehicle().getPlateNumber().value);
        textView.setText(sb.toString());
        this.itemView.setOnClickListener(new setDailyUpdateUri(onClick, roadAssistanceRequest));
    }

    public final void unbind() {
        this.request = null;
        this.itemView.setOnClickListener(null);
        // The drawable is read back from the image view rather than kept in a field, so this stops
        // whatever drawable bind last set there.
        Drawable drawable = ((ImageView) this.itemView.findViewById(getImageViewId())).getDrawable();
        getGroupOfPlatformPermission.extraCallbackWithResult(drawable, "");
        ((Animatable) drawable).stop();
    }
}
