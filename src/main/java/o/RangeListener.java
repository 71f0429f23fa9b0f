/*
 * Callback interface that receives one ValueRange per onRange call.
 */
package o;

public interface RangeListener {
    void onRange(ValueRange range);
}
