/*
 * Declares a single-method callback that receives one String result.
 */
package o;

public interface StringCallback {
    void onResult(String str);
}
