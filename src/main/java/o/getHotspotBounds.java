/*
 * Stateless function object, shared through a static instance, that forwards its argument to
 * scheduleDrawable.access$700.
 */
package o;

class getHotspotBounds implements getStagedSessionErrorCode {
    public static final getHotspotBounds onActivityLayout = new getHotspotBounds();

    public getHotspotBounds() {
    }

    @Override // o.getStagedSessionErrorCode
    public Object invoke(Object value) {
        // An argument that is not a disableWriteAheadLogging throws ClassCastException.
        return scheduleDrawable.access$700((disableWriteAheadLogging) value);
    }
}
