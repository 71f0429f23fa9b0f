/*
 * Supplies a fixed default SettingsConfig; setUp and tearDown do nothing but check that the given
 * Context is non-null.
 */
package sdk;

import android.content.Context;

public final class DefaultSettings implements SettingsProvider {
        @Override // sdk.SettingsProvider
        public final SettingsConfig defaults() {
            // Builds a new config on each call, so no two callers share an instance.
            return new SettingsConfig(false, 0, false, false, 15, null);
        }

        @Override // sdk.SettingsProvider
        public final void setUp(Context context) {
            NullChecks.checkNotNull(context, "");
        }

        @Override // sdk.SettingsProvider
        public final void tearDown(Context context) {
            NullChecks.checkNotNull(context, "");
        }
}
