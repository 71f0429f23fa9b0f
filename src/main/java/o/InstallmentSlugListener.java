/*
 * Single-method callback that receives one SlugEvents.Event through handle.
 */
package o;

public interface InstallmentSlugListener {
    void handle(SlugEvents.Event value);
}
