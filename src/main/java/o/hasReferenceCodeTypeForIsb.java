/*
 * Declares two generic operations: one turns an object into bytes through a strategy, and the
 * other turns bytes back into a T through a strategy.
 */
package o;

public interface hasReferenceCodeTypeForIsb extends getAzimuthDegrees {
    <T> byte[] extraCallback(getCn0DbHz<? super T> computeCodeTypeStrategy, T obj);

    <T> T onActivityResized(getReferenceCarrierFrequencyHzForIsb<? extends T> getReferenceCodeTypeForIsbStrategy, byte[] array);
}
