/*
 * Callback interface that receives a single boolean result through onResult.
 */
package o;

public interface BooleanCallback {
    void onResult(boolean z);
}
