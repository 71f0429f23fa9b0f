package o;

import android.content.Context;

public final class ApplicationContextHolder {
    final Context appContext;

    public ApplicationContextHolder(Context context) {
        MoveMutationKtDslCompanion.ICustomTabsCallback(context);
        // Keeps the application context instead of the passed one, so holding this does not retain
        // an activity.
        Context applicationContext = context.getApplicationContext();
        MoveMutationKtDslCompanion.ICustomTabsCallback(applicationContext);
        this.appContext = applicationContext;
    }
}
