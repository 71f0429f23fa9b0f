/*
 * Holder of an sdr, an allocator and an overlayable, plus a setRoundRect built from this holder
 * and the allocator.
 */
package o;

public final class getMinDisplayRatioForHdrTransition {
    public final setEpsilonSdr sdr;
    public final setAllocator allocator;
    public final getTargetOverlayableName<isInColorSpace> overlayable;
    public final getTargetOverlayableName overlayableRaw;
    public final setRoundRect roundRect;

    public getMinDisplayRatioForHdrTransition(setEpsilonSdr sdr, setAllocator allocator, getTargetOverlayableName<isInColorSpace> overlayable) {
        getGroupOfPlatformPermission.extraCallback(sdr, "");
        getGroupOfPlatformPermission.extraCallback(allocator, "");
        getGroupOfPlatformPermission.extraCallback(overlayable, "");
        this.sdr = sdr;
        this.allocator = allocator;
        this.overlayable = overlayable;
        // overlayableRaw is the same object as overlayable, exposed under the raw type.
        this.overlayableRaw = overlayable;
        // this is passed to setRoundRect before construction ends; every other field is assigned
        // first, so it already sees them set.
        this.roundRect = new setRoundRect(this, allocator);
    }
}
