/*
 * Holds a crash name and the MobileStacktraceCrashBuilder it was created with, on top of
 * CrashIdHolder.
 */
package o;

public class CrashContext extends CrashIdHolder {
    private final String crashName;
    private final MobileStacktraceCrashBuilder stacktraceBuilder;

    public CrashContext(String str, MobileStacktraceCrashBuilder mobileStacktraceCrashBuilder) {
        this.stacktraceBuilder = mobileStacktraceCrashBuilder;
        this.crashName = str;
    }
}
