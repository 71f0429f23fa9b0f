/*
 * Single-method interface for anything that can supply a setColorEffect on request.
 */
package o;

public interface getNumberOfLayers {
   setColorEffect ICustomTabsCallback();
}
