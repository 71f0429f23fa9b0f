/*
 * Base class whose accessors all read the setColorEffect returned by onMessageChannelReady().
 * Subclasses only supply that target and may override onPostMessage() to report that it is not
 * ready. Because every call goes back to onMessageChannelReady(), a subclass can build the target
 * lazily or swap it out.
 */
package o;

public abstract class hasIrEmitter extends setColorEffect
{
    public hasIrEmitter() {
        super((byte) 0);
    }
    
    @Override
    public final setZoom onRelationshipValidationResult() {
        return this.onMessageChannelReady().onRelationshipValidationResult();
    }
    
    @Override
    public final java.util.List<setMeteringAreas> getMeteringAreas() {
        return this.onMessageChannelReady().getMeteringAreas();
    }
    
    @Override
    public final boolean ICustomTabsCallback() {
        return this.onMessageChannelReady().ICustomTabsCallback();
    }
    
    @Override
    public final setThickness onActivityLayout() {
        return this.onMessageChannelReady().onActivityLayout();
    }
    
    @Override
    public final isAutoWhiteBalanceLockSupported getWhiteBalanceLock() {
        return this.onMessageChannelReady().getWhiteBalanceLock();
    }
    
    @Override
    public final onPictureTaken onNavigationEvent() {
        setColorEffect setColorEffect;
        // Unwraps nested hasIrEmitter layers until it reaches a setColorEffect that is not one, so
        // a chain A→B→C returns C. The result is cast to onPictureTaken, so the innermost target
        // must be one.
        for (setColorEffect = this.onMessageChannelReady(); setColorEffect instanceof hasIrEmitter; setColorEffect = ((hasIrEmitter)setColorEffect).onMessageChannelReady()) {}
        getGroupOfPlatformPermission.extraCallbackWithResult(setColorEffect, "");
        return (onPictureTaken)setColorEffect;
    }
    
    @Override
    public String toString() {
        String s;
        // When onPostMessage() reports false, the target is never touched, so printing does not
        // force it to be produced.
        if (this.onPostMessage()) {
            s = this.onMessageChannelReady().toString();
        }
        else {
            s = "<Not computed yet>";
        }
        return s;
    }
    
    protected abstract setColorEffect onMessageChannelReady();
    
    /**
     * Default says the target is available. Subclasses override this to make toString show the
     * placeholder.
     */
    public boolean onPostMessage() {
        return true;
    }
}
