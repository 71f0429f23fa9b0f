/*
 * Reads the Android connectivity service into a NetworkState of four flags (connected, validated,
 * metered, not roaming). It also picks which StateTracker implementation watches for changes on
 * the running SDK level. getNetworkState is a one-shot query. TAG is set once when the class loads
 * and labels its log output.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class ConnectivityHelper {
    private static final String TAG;

    public static final String getTag() {
        return TAG;
    }

    static {
        // Computed once at class load; hasValidatedNetwork logs under this tag.
        String tag = LogUtil.tag("NetworkStateTracker");
        Checks.checkValueNotNull(tag, "");
        TAG = tag;
    }

    public static final StateTracker<NetworkState> createNetworkMonitor(Context context, TaskExecutor taskExecutor) {
        Checks.checkParameterNotNull(context, "");
        Checks.checkParameterNotNull(taskExecutor, "");
        // API 24 and newer get NetworkCallbackTracker and older devices get ConnectivityReceiver;
        // callers see only the StateTracker<NetworkState> type.
        if (Build.VERSION.SDK_INT >= 24) {
            return new NetworkCallbackTracker(context, taskExecutor);
        }
        return new ConnectivityReceiver(context, taskExecutor);
    }

    private static boolean hasValidatedNetwork(ConnectivityManager connectivityManager) {
        Checks.checkParameterNotNull(connectivityManager, "");
        // Below API 23 the check is skipped and reports false, so the validated flag is never set
        // on those devices.
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        try {
            NetworkCapabilities NetworkCapabilities = NetworkCallbackHelper.getCapabilities(connectivityManager, ActiveNetworkHelper.getActiveNetwork(connectivityManager));
            // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
            return NetworkCapabilities != null && NetworkCallbackHelper.hasCapability(NetworkCapabilities, 16);
        } catch (SecurityException e) {
            // A SecurityException is logged and turned into false, so getNetworkState still
            // returns a state instead of throwing.
            LogUtil.get().error(TAG, "Unable to validate active network", (Throwable) e);
            return false;
        }
    }

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        Checks.checkParameterNotNull(connectivityManager, "");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as not connected.
        boolean z = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean hasValidatedNetwork = hasValidatedNetwork(connectivityManager);
        boolean isMetered = MeteredNetworkHelper.isActiveNetworkMetered(connectivityManager);
        // The fourth flag means not roaming; it is false both when roaming and when there is no
        // active network, e.g. no network gives NetworkState(false, validated, metered, false).
        boolean z2 = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
        return new NetworkState(z, hasValidatedNetwork, isMetered, z2);
    }
}
