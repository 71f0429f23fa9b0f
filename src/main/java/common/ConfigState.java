/*
 * Holds a fixed enabled flag and an optional Configuration that only the two-argument constructor
 * sets.
 */
package common;

import android.content.res.Configuration;

public final class ConfigState {
   private final boolean enabled;
   /**
    * Stays null when the one-argument constructor is used.
    */
   private Configuration configuration;

   public ConfigState(final boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public ConfigState(final boolean enabled, final Configuration configuration) {
      this(enabled);
      this.configuration = configuration;
   }
}
