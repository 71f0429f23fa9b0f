/*
 * Declares a one-method callback that receives a single boolean result.
 */
package app;

interface BooleanCallback {
    void onResult(boolean z);
}
