/*
 * Declares a single load operation that returns a Task of Unit.
 */
package o;

public interface CrashSource {
    Task<Unit> load();
}
