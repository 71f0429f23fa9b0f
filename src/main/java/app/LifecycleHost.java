package app;

import android.app.Activity;
import android.content.Intent;

public interface LifecycleHost {
    Activity getHostActivity();

    /**
     * Callbacks are registered and later retrieved by the same string key.
     */
    void addCallback(String key, HostCallback callback);

    void startActivityForResult(Intent intent, int requestCode);

    <T extends HostCallback> T findCallback(String key, Class<T> type);
}
