/*
 * Callback contract reporting either a CrashResult on success or the Exception on failure.
 */
package o;

public interface ThreadNameListener {
    void onFailure(Exception error);

    void onSuccess(CrashResult result);
}
