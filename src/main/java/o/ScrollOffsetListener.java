/*
 * Callback that receives a scroll offset as a float.
 */
package o;

public interface ScrollOffsetListener {
    void onScrollOffset(float earlyScrollOffset);
}
