/*
 * Picks a CrashReporter once, in the constructor, from the running API level: a NetworkEvent on
 * newer releases, otherwise a LegacyCrashReporter, kept in a final field.
 */
package o;

import android.os.Build;

public final class CrashReporterSelector implements ApiErrorConfigurationV2CollectionRule {
   final CrashReporter crashReporter;

   public CrashReporterSelector() {
      CrashReporter reporter;
      // Android 9 (API 28) and later use a separate implementation.
      if (Build.VERSION.SDK_INT >= 28) {
         reporter = (CrashReporter)(new NetworkEvent());
      } else {
         reporter = (CrashReporter)(new LegacyCrashReporter());
      }

      this.crashReporter = reporter;
   }
}
