/*
 * Mode provider whose getMode always reports the standard default mode, whatever settings store
 * and event tracker are handed to the base class.
 */
package common;

public final class DefaultModeProvider extends BaseModeProvider {
   @Override
   public final Mode getMode() {
      return (Mode) Mode.Standard.DEFAULT;
   }

   public DefaultModeProvider(SettingsStore settingsStore, EventTracker eventTracker) {
      super(settingsStore, eventTracker);
      Checks.checkParameter((Object)settingsStore, (String)"");
      Checks.checkParameter((Object)eventTracker, (String)"");
   }
}
