/*
 * Holds one lazily created wrapper around a private SharedPreferences file. Double-checked locking
 * ensures the file is opened only once, even when several threads ask for it at the same time.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

public class ApiPreferences {
    /**
     * Volatile so that threads skipping the lock still see a fully constructed instance.
     */
    private static volatile ApiPreferences instance;
    public final SharedPreferences preferences;

    static ApiPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (ApiPreferences.class) {
                if (instance == null) {
                    // Only the first caller's context is used to open the file. Contexts passed on
                    // later calls are ignored.
                    instance = new ApiPreferences(context.getSharedPreferences("com.braintreepayments.api.SHARED_PREFERENCES", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }

    private ApiPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
