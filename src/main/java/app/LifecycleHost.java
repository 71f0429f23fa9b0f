/*
 * Host contract for lifecycle callbacks: it exposes its activity, registers and finds callbacks by
 * string key, and starts activities for results.
 */
package app;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import android.app.Activity;
import android.content.Intent;

public interface LifecycleHost {
    Activity getHostActivity();

    void addCallback(String key, LifecycleCallback callback);

    void startActivityForResult(Intent intent, int requestCode);

    <T extends LifecycleCallback> T findCallback(String key, Class<T> type);
}
