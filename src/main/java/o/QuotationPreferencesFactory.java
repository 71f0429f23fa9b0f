/*
 * Supplies quotation SharedPreferences from QuotationFeatureModule through the static
 * provideSharedPreferences, which turns a null result into a NullPointerException. The instance
 * method extraCallbackWithResult yields no value.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import it.prima.feature.quotation.QuotationFeatureModule;

public final class QuotationPreferencesFactory implements getDashboardRouter<SharedPreferences> {
    private notifyPermissionResponse<Context> contextProvider;

    public static SharedPreferences provideSharedPreferences(Context context) {
        SharedPreferences preferences = QuotationFeatureModule.INSTANCE.providePreferences(context);
        if (preferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return preferences;
    }

    @Override
    public final Object extraCallbackWithResult() {
        // Throwing null raises a NullPointerException, so this path never returns preferences; the
        // static method is the one that produces them.
        throw null;
    }
}
