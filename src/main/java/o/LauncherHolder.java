/*
 * Holds two launchers, each created by its own Launchers.create() call, plus package-visible
 * startTime and endTime.
 */
package o;

public final class LauncherHolder {
    private final ActivityResultLauncher<Object> firstLauncher = Launchers.create();
    private final ActivityResultLauncher<Object> secondLauncher = Launchers.create();
    long startTime;
    long endTime;

    public final ActivityResultLauncher<Object> firstLauncher() {
        return this.firstLauncher;
    }

    public final ActivityResultLauncher<Object> secondLauncher() {
        return this.secondLauncher;
    }
}
