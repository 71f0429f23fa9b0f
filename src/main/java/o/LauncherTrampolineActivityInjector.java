/*
 * Contract with one method, inject, taking a LauncherTrampolineActivity.
 */
package o;

public interface LauncherTrampolineActivityInjector {
    void inject(it.prima.feature.launcher.LauncherTrampolineActivity launcherTrampolineActivity);
}
