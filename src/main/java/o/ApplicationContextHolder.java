/*
 * Keeps the application-wide context of a given context, and fails at construction if the given
 * context or its application context is null.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;

public final class ApplicationContextHolder {
    final Context appContext;

    public ApplicationContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
