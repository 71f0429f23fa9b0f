/*
 * Success listener that saves the proxy-retention flag given at construction into the private
 * "com.google.firebase.messaging" shared preferences. It ignores the task's result object.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdditionalThreeDSecureInfoserializer implements OnSuccessListener {
    private Context context;
    private boolean proxyRetention;

    @Override
    public final void onSuccess(Object obj) {
        Context context = this.context;
        boolean retain = this.proxyRetention;
        Context applicationContext = context.getApplicationContext();
        // When there is no application context, it uses the given context, so the write goes to
        // the same preferences file either way.
        if (applicationContext == null) {
            applicationContext = context;
        }
        SharedPreferences.Editor editor = applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
        editor.putBoolean("proxy_retention", retain);
        // apply() writes in the background and reports no failure to the caller.
        editor.apply();
    }

    public AdditionalThreeDSecureInfoserializer(Context context, boolean proxyRetention) {
        this.context = context;
        this.proxyRetention = proxyRetention;
    }
}
