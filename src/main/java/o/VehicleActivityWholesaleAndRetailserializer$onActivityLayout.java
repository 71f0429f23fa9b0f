/*
 * Singleton inflater used to create the row binding. createViewHolder checks the inflater, then
 * calls VehicleActivityCompanion.inflate with false as the third argument and returns the result
 * as an onPostExecute. Equality and hashing are defined through the reference descriptor returned
 * by ICustomTabsCallback() rather than through identity.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

final class VehicleActivityWholesaleAndRetailserializer$onActivityLayout implements getMaxInvites, getLaunchIntentSenderForPackage {
    public static final VehicleActivityWholesaleAndRetailserializer$onActivityLayout INSTANCE = new VehicleActivityWholesaleAndRetailserializer$onActivityLayout();

    @Override
    public final onPostExecute createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        getGroupOfPlatformPermission.extraCallback(layoutInflater, "");
        return (onPostExecute) VehicleActivityCompanion.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public final int hashCode() {
        // Because hashCode and equals both go through ICustomTabsCallback(), any object that
        // implements both interfaces and has an equal descriptor compares equal to this one.
        return ((getLaunchIntentSenderForPackage) this).ICustomTabsCallback().hashCode();
    }

    @Override
    public final isUserVisible<?> ICustomTabsCallback() {
        // Each call builds a new getPlatformPermissionsForGroup naming
        // VehicleActivityCompanion.inflate with its JVM signature and 3 as the first argument.
        // Equality therefore depends on that object's equals.
        return (isUserVisible) new getPlatformPermissionsForGroup(3, VehicleActivityCompanion.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lit/prima/feature/dashboard/impl/databinding/ItemDashboardCtaOtherUsersBinding;", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        return ((obj instanceof getMaxInvites) && (obj instanceof getLaunchIntentSenderForPackage)) ? getGroupOfPlatformPermission.onActivityResized(((getLaunchIntentSenderForPackage) this).ICustomTabsCallback(), ((getLaunchIntentSenderForPackage) obj).ICustomTabsCallback()) : false;
    }
}
