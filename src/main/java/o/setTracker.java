/*
 * Single-method callback that receives a getNaturalEventsGuaranteeStatus.
 */
package o;

public interface setTracker {
   void extraCallbackWithResult(getNaturalEventsGuaranteeStatus status);
}
