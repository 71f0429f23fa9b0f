/*
 * Listener contract that takes a two-argument result callback and can be released.
 */
package o;

public interface NavigationListener extends BaseListener {
    void onResult(BiCallback<? super CallbackArgument, ? super Integer, CallbackResult> callback);

    void release();
}
