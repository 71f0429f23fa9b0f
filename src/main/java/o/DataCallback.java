/*
 * Contract for receiving two CallbackData values together in one call.
 */
package o;

public interface DataCallback {
   void onCallback(CallbackData first, CallbackData second);
}
