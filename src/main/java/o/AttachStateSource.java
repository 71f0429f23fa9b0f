/*
 * Exposes an attached flag, a fragment, and two Float-typed holders.
 */
package o;

public interface AttachStateSource {
    boolean isAttached();

    setExpandedFormat<Float> getFloatFlow();

    onAttachFragment getFragment();

    setTransitioning<Float> getFloatState();
}
