package o;

/**
 * Adds no members; it only names CrashReporter.Listener in this package.
 */
public interface CrashListener extends CrashReporter.Listener  {
}
