/*
 * Callback contract that receives a DetailActivity to act on.
 */
package o;

public interface DetailActivityHandler {
    void handle(it.prima.feature.detail.DetailActivity detailActivity);
}
