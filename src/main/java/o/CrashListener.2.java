package o;

/**
 * Single-method callback that receives a CrashInfo.
 */
interface CrashListener {
    void onCrash(CrashInfo crashInfo);
}
