/*
 * RecyclerView adapter that shows one row while enabled is true and none otherwise.
 * onCreateViewHolder inflates the binding through the singleton inflater and wraps it in
 * ViewHolder. onBindViewHolder attaches a RoadAssistanceFeatureModuleInternal listener, built from
 * the millis callback given at construction, to the binding's onActivityLayout view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class VehicleActivityWholesaleAndRetailserializer extends RecyclerView.Adapter {
    private final getCreatedMillis<getGlEsVersion> millis;
    /**
     * getItemCount reads enabled on every call, so flipping it moves the count between 0 and 1.
     * RecyclerView sees the change only once the adapter is notified.
     */
    public boolean enabled;

    public VehicleActivityWholesaleAndRetailserializer(getCreatedMillis<getGlEsVersion> millis) {
        getGroupOfPlatformPermission.extraCallback(millis, "");
        this.millis = millis;
    }

    @Override
    public final int getItemCount() {
        return this.enabled ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is not used; every row is built the same way.
        getGroupOfPlatformPermission.extraCallback(viewGroup, "");
        VehicleActivityWholesaleAndRetailserializer$onActivityLayout inflaterFunction = VehicleActivityWholesaleAndRetailserializer$onActivityLayout.INSTANCE;
        View view = viewGroup;
        getGroupOfPlatformPermission.extraCallback(view, "");
        // The inflater comes from the parent's context, so the row is inflated with that context.
        LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());
        getGroupOfPlatformPermission.onActivityResized(layoutInflater, "");
        onPostExecute binding = inflaterFunction.createViewHolder(layoutInflater, viewGroup);
        // binding is checked before the cast to VehicleActivityCompanion that ViewHolder needs.
        getGroupOfPlatformPermission.onActivityLayout(binding);
        return (RecyclerView.ViewHolder) new ViewHolder((VehicleActivityCompanion) binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        getGroupOfPlatformPermission.extraCallback(viewHolder, "");
        getCreatedMillis<getGlEsVersion> millis = this.millis;
        getGroupOfPlatformPermission.extraCallback(millis, "");
        // Each bind sets a new listener, replacing the one already on that view. The position i is
        // not used because the row has no per-position data.
        viewHolder.binding.onActivityLayout.setOnClickListener(new RoadAssistanceFeatureModuleInternal(millis));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final VehicleActivityCompanion binding;

        public ViewHolder(VehicleActivityCompanion vehicleActivityCompanion) {
            // The row's root is the binding's onActivityLayout view, which is the same view that
            // onBindViewHolder gives the click listener.
            super((View) requireCompanion(vehicleActivityCompanion).onActivityLayout);
            this.binding = vehicleActivityCompanion;
        }

        // Null check that has to run before the super constructor call
        private static VehicleActivityCompanion requireCompanion(VehicleActivityCompanion vehicleActivityCompanion) {
            getGroupOfPlatformPermission.extraCallback(vehicleActivityCompanion, "");
            return vehicleActivityCompanion;
        }

        public static void invokeCallback(getCreatedMillis millis) {
            millis.invoke();
        }
    }
}
