/*
 * Uncaught-exception handler that passes each throwable, tagged with a reporter name, to a
 * reporter reached through the shared resources object.
 */
package o;

final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final NestmremoveResources resources;
    private final String reporterName;

    public CrashHandler(NestmremoveResources resources, String name) {
        this.resources = resources;
        MoveMutationKtDslCompanion.ICustomTabsCallback(name);
        reporterName = name;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Locking on the handler makes crashes from several threads reach the reporter one at a
        // time.
        synchronized (this) {
            resources.onNavigationEvent().onPostMessage().ICustomTabsCallback(reporterName, throwable);
        }
    }
}
