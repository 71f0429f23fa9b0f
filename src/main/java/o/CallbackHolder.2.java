/*
 * Contract for setting a callback target and clearing it again.
 */
package o;

public interface CallbackHolder {
    void clearCallback(CallbackTarget callback);

    void setCallback(CallbackTarget callback);
}
