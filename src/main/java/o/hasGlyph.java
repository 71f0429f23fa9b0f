/*
 * Wraps a possibly null container, an enabled flag, a required context, an applicability type and
 * an extra flag, and answers type and annotation queries from them. Most methods cast the incoming
 * awaitForever to setColorEffect and delegate to loadFromSplit, getMaxNumDetectedFaces or objects
 * reached through context.ICustomTabsCallback. Annotations come from the container, or from
 * getPinItemRequest.ICustomTabsCallback when it has none. onActivityLayout(Object, awaitForever)
 * decides in a fixed order whether an annotation applies, and
 * extraCallbackWithResult(setShadowLayer, toArgb) picks a replacement setShadowLayer.
 */
package o;

import java.util.List;

public final class hasGlyph extends getBlendMode {
    private final newCursor container;
    private final boolean enabled;
    private final getMinDisplayRatioForHdrTransition context;
    private final drawRGB applicabilityType;
    /**
     * Set from the constructor's toFirstNonDefinitelyNotNull argument and returned by
     * onNavigationEvent.
     */
    public final boolean onActivityResized;

    public hasGlyph(newCursor container, boolean enabled, getMinDisplayRatioForHdrTransition context,
            drawRGB applicabilityType) {
        // The four-argument form sets that flag to false.
        this(container, enabled, context, applicabilityType, false);
    }

    public hasGlyph(newCursor container, boolean enabled, getMinDisplayRatioForHdrTransition context,
            drawRGB applicabilityType, boolean toFirstNonDefinitelyNotNull) {
        // Only context and applicabilityType are checked here. container may be null, and the
        // methods that read it handle that case.
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(applicabilityType, "");
        this.container = container;
        this.enabled = enabled;
        this.context = context;
        this.applicabilityType = applicabilityType;
        this.onActivityResized = toFirstNonDefinitelyNotNull;
    }

    @Override
    public final awaitForever extraCallback(awaitForever type) {
        getGroupOfPlatformPermission.extraCallback(type, "");
        setColorEffect effect = (setColorEffect) type;
        getGroupOfPlatformPermission.extraCallback(effect, "");
        // Only a setRecordingHint yields a value, namely its onPostMessage(); any other effect
        // gives null.
        return (awaitForever) (effect instanceof setRecordingHint ? ((setRecordingHint) effect).onPostMessage() : null);
    }

    @Override
    public final drawPoint extraCallback() {
        return (drawPoint) this.context.ICustomTabsCallback.extraCallback;
    }

    @Override
    public final boolean onPostMessage() {
        return this.enabled;
    }

    @Override
    public final boolean onNavigationEvent() {
        return this.onActivityResized;
    }

    @Override
    public final drawRGB onActivityResized() {
        return this.applicabilityType;
    }

    @Override
    public final boolean onRelationshipValidationResult() {
        return this.context.ICustomTabsCallback.ICustomTabsCallback_Parcel.onActivityLayout();
    }

    @Override
    public final isInColorSpace extraCallbackWithResult() {
        return (isInColorSpace) this.context.extraCallbackWithResult.onActivityLayout();
    }

    @Override
    public final boolean ICustomTabsCallback() {
        newCursor container = this.container;
        // instanceof is false for a null container, so no container gives false.
        return (container instanceof disableWriteAheadLogging)
               && ((disableWriteAheadLogging) container).onTransact() != null;
    }

    @Override
    public final boolean onActivityLayout(Object annotation, awaitForever type) {
        getErrorHandler handler = (getErrorHandler) annotation;
        getGroupOfPlatformPermission.extraCallback(handler, "");
        setRatioMax ratioMax = handler instanceof setRatioMax ? (setRatioMax) handler : null;
        // The checks run in this order. A setRatioMax flag decides first. Next, a marked getCrop
        // or TYPE_PARAMETER_BOUNDS applicability returns true unless strict-mode improvements are
        // enabled. Only after that is a non-null type needed.
        if (ratioMax != null) {
            if (ratioMax.onNavigationEvent()) {
                return true;
            }
        }
        getCrop crop = handler instanceof getCrop ? (getCrop) handler : null;
        if (crop != null) {
            getEpsilonSdr settings = this.context.ICustomTabsCallback.ICustomTabsCallback_Parcel;
            boolean marked = crop.onActivityLayout;
            drawRGB applicability = this.applicabilityType;
            // Example: with a marked crop and settings.onActivityLayout() false, the result is
            // true. If that setting is true, the decision falls through to the type check below.
            if ((marked || applicability == drawRGB.TYPE_PARAMETER_BOUNDS) && !settings.onActivityLayout()) {
                return true;
            }
        }
        // All three must hold: a non-null type, loadFromSplit.onPostMessage accepting it, and the
        // context's extraCallback accepting the handler.
        return type != null && loadFromSplit.onPostMessage((setColorEffect) type) && this.context.ICustomTabsCallback.extraCallback.onActivityResized(handler);
    }

    @Override
    public final setRotationY onActivityLayout(awaitForever type) {
        getGroupOfPlatformPermission.extraCallback(type, "");
        setColorEffect effect = (setColorEffect) type;
        getNumRows rows = getMaxNumDetectedFaces.extraCallback(effect);
        // No rows gives null; otherwise the rows are read as a putBlob and converted.
        return rows == null ? null : getNumberOfFrames.ICustomTabsCallback(((putBlob) rows));
    }

    @Override
    public final boolean extraCallbackWithResult(awaitForever type) {
        getGroupOfPlatformPermission.extraCallback(type, "");
        setColorEffect effect = (setColorEffect) type;
        // True only when the effect's onNavigationEvent() result is a setPathEffect.
        return effect.onNavigationEvent() instanceof setPathEffect;
    }

    @Override
    public final boolean ICustomTabsCallback(awaitForever type, awaitForever otherType) {
        getGroupOfPlatformPermission.extraCallback(type, "");
        getGroupOfPlatformPermission.extraCallback(otherType, "");
        setColorEffect effect = (setColorEffect) type;
        setColorEffect otherEffect = (setColorEffect) otherType;
        // The comparison of the two types is left to
        // context.ICustomTabsCallback.onWarmupCompleted.
        return this.context.ICustomTabsCallback.onWarmupCompleted.ICustomTabsCallback(effect, otherEffect);
    }

    @Override
    public final boolean onActivityResized(awaitForever type) {
        getGroupOfPlatformPermission.extraCallback(type, "");
        setColorEffect effect = (setColorEffect) type;
        return loadFromSplit.onActivityResized(effect);
    }

    @Override
    public final boolean ICustomTabsCallback(getPhysicalCameraIds shadowLayer) {
        getGroupOfPlatformPermission.extraCallback(shadowLayer, "");
        return shadowLayer instanceof isNinePatchChunk;
    }

    @Override
    protected final setShadowLayer extraCallbackWithResult(setShadowLayer qualifiers, toArgb argb) {
        // With qualifiers, the result is a new setShadowLayer whose radius is forced to NOT_NULL
        // while keeping the qualifiers' flag. Without them, argb's ICustomTabsCallback is used, or
        // null if argb is null too.
        if (qualifiers != null) {
            getShadowLayerRadius radius = getShadowLayerRadius.NOT_NULL;
            boolean flag = qualifiers.onActivityResized;
            getGroupOfPlatformPermission.extraCallback(radius, "");
            return new setShadowLayer(radius, flag);
        }
        return argb == null ? null : argb.ICustomTabsCallback;
    }

    @Override
    public final onClosed onMessageChannelReady() {
        return (onClosed) (getSupportedExtensions) isDynamicSensor.ICustomTabsCallback;
    }

    @Override
    public final Iterable<getErrorHandler> ICustomTabsCallback(awaitForever type) {
        getGroupOfPlatformPermission.extraCallback(type, "");
        return (Iterable<getErrorHandler>) getSupportedPreviewFrameRates.ICustomTabsCallback(((setColorEffect) type).getAnnotations());
    }

    @Override
    public final Iterable<getErrorHandler> onActivityLayout() {
        // A null container, or a container that returns null, falls back to
        // getPinItemRequest.ICustomTabsCallback, so the result is never null.
        Object annotations = null;
        newCursor container = this.container;
        if (container != null) {
            annotations = container.extraCallback();
        }
        if (annotations == null) {
            annotations = (List) getPinItemRequest.ICustomTabsCallback;
        }
        return (Iterable<getErrorHandler>) annotations;
    }
}
