/*
 * Listener bound to setBoxStrokeWidthResource status values, adding no methods.
 */
package o;

public interface StatusListener extends Listener<setBoxStrokeWidthResource> {
}
