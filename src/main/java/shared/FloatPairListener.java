/*
 * Callback that receives two float values in a single call.
 */
package shared;

public interface FloatPairListener {
    void onValues(float first, float second);
}
