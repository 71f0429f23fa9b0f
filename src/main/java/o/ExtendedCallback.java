/*
 * A CallbackOwner.Callback subtype that declares nothing of its own.
 */
package o;

public interface ExtendedCallback extends CallbackOwner.Callback {
}
