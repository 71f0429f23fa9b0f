/*
 * Registry listener that receives an OverlayService through accept.
 */
package o;

public interface ServiceCallback extends ServiceRegistry.Listener {
    void accept(OverlayService service);
}
