/*
 * Callback that receives a CrashInfo through onCrash.
 */
package o;

public interface CrashListener {
    void onCrash(CrashInfo crashInfo);
}
