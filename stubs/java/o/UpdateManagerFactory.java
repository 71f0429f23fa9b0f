package o;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

/**
 * Stand-in for the Play library's in-app update factory, whose manager asks the Play Store's update
 * service: no store answers here. create(context).updateManager() hands out the library's own
 * FakeAppUpdateManager, one per application, so that a test reaches the manager that the app uses. It
 * offers no update unless a test's own call sets one (setUpdateAvailable).
 */
public final class UpdateManagerFactory {
    private static Context owner;
    private static FakeAppUpdateManager manager;

    private final Context context;

    private UpdateManagerFactory(Context context) {
        this.context = context;
    }

    public static UpdateManagerFactory create(Context context) {
        return new UpdateManagerFactory(context.getApplicationContext());
    }

    public FakeAppUpdateManager updateManager() {
        synchronized (UpdateManagerFactory.class) {
            if (owner != context) {
                owner = context;
                manager = new FakeAppUpdateManager(context);
            }
            return manager;
        }
    }
}
