/*
 * Resolves a constant of type C for a rect and stub in three steps: it finds a container, finds
 * the path for the requested property kind, and passes both to a bootstrapper function. The mapper
 * field is built once in the constructor from parameters and turns a container into its
 * toggleInverseFillType. Both loadConstant and onActivityLayout(rCubicTo) use it. The two public
 * three-argument overloads differ only in the kind and bootstrapper they pass to loadConstant.
 * Subclasses supply transformConstant.
 */
package o;

import java.util.Map;

public abstract class ContourMeasureMapper<A, C> extends isRect implements setLayerInset<A, C> {
    /**
     * Shared by onActivityLayout(rCubicTo) and loadConstant, which both pass a container to it.
     */
    private final startFaceDetection<rCubicTo, toggleInverseFillType<A, C>> mapper;

    /**
     * Called by loadConstant only on a non-null constant, and only when onMove.extraCallback
     * accepts the effect. Its return value replaces the constant.
     */
    protected abstract C transformConstant(C constant);

    public ContourMeasureMapper(setParameters parameters, addCircle onRemeasured) {
        getGroupOfPlatformPermission.extraCallback(parameters, "");
        getGroupOfPlatformPermission.extraCallback(onRemeasured, "");
        super(onRemeasured);
        this.mapper = parameters.extraCallback(new op(this));
    }

    @Override
    public final isRect.extraCallbackWithResult onActivityLayout(rCubicTo container) {
        getGroupOfPlatformPermission.extraCallback(container, "");
        return (isRect.extraCallbackWithResult) (toggleInverseFillType<A, C>) mapper.invoke(container);
    }

    /**
     * Getter variant: it passes PROPERTY_GETTER with getPathIterator.onActivityResized. The next
     * overload passes PROPERTY with setFillType.ICustomTabsCallback instead.
     */
    @Override
    public final C onActivityLayout(rect rect, nextContour.ICustomTabsCallbackStub stub, setColorEffect effect) {
        getGroupOfPlatformPermission.extraCallback(rect, "");
        getGroupOfPlatformPermission.extraCallback(stub, "");
        getGroupOfPlatformPermission.extraCallback(effect, "");
        return loadConstant(rect, stub, setLayerInsetRelative.PROPERTY_GETTER, effect, getPathIterator.onActivityResized);
    }

    @Override
    public final C onActivityResized(rect rect, nextContour.ICustomTabsCallbackStub stub, setColorEffect effect) {
        getGroupOfPlatformPermission.extraCallback(rect, "");
        getGroupOfPlatformPermission.extraCallback(stub, "");
        getGroupOfPlatformPermission.extraCallback(effect, "");
        return loadConstant(rect, stub, setLayerInsetRelative.PROPERTY, effect, setFillType.ICustomTabsCallback);
    }

    /**
     * Returns null in three cases: no container for the rect, no path for the stub, or a null
     * bootstrapper result. Callers receive that null unchanged.
     */
    private final C loadConstant(rect rect, nextContour.ICustomTabsCallbackStub stub, setLayerInsetRelative relative, setColorEffect metadataFilter, setOriginatingUid<? super toggleInverseFillType<? extends A, ? extends C>, ? super addPath, ? extends C> bootstrapper) {
        rCubicTo container = extraCallbackWithResult(rect, isRect.extraCallback.onActivityLayout(rect, true, true, hasDisplayList.onPostMessage.ICustomTabsCallback(stub.onActivityLayout), setRotationZ.extraCallback(stub), onActivityLayout(), ICustomTabsCallback()));
        if (container == null) {
            return null;
        }
        // matches holds the result of checking the container's onRelationshipValidationResult
        // against rLineTo.onActivityResized(). It is passed as the last argument of the path
        // lookup.
        setUseCompositingLayer currentValue = container.extraCallback().onRelationshipValidationResult;
        rLineTo.extraCallbackWithResult companion = rLineTo.extraCallbackWithResult;
        boolean matches = currentValue.extraCallback((setUseCompositingLayer) rLineTo.onActivityResized());
        addPath path = extraCallbackWithResult((isBold) stub, rect.onActivityLayout, rect.onActivityResized_4, relative, matches);
        if (path == null) {
            return null;
        }
        C invoke = bootstrapper.invoke(this.mapper.invoke(container), path);
        // Example: with a non-null invoke and an effect that onMove.extraCallback accepts, the
        // result is transformConstant(invoke). With a rejected effect, invoke is returned as it
        // is.
        return invoke == null ? null : onMove.extraCallback(metadataFilter) ? transformConstant(invoke) : invoke;
    }

    /**
     * Returns true only when all four checks pass. First, id passes
     * getGroupOfPlatformPermission.onActivityResized against
     * getPositionDescription.onActivityResized(). Second, the map holds a createFromPath under the
     * "value" key. Third, its content is a
     * createFromPath.extraCallbackWithResult.ICustomTabsCallback. Fourth, the inherited
     * ICustomTabsCallback check accepts that callback's value. Every other case returns false.
     */
    protected final boolean hasMatchingValueArgument(getRotationY id, Map<isPivotExplicitlySet, ? extends scheduleSelf<?>> map) {
        getGroupOfPlatformPermission.extraCallback(id, "");
        getGroupOfPlatformPermission.extraCallback(map, "");
        getPositionDescription description = getPositionDescription.ICustomTabsCallback;
        if (!getGroupOfPlatformPermission.onActivityResized(id, getPositionDescription.onActivityResized())) {
            return false;
        }
        // A freshly built key finds the entry only through the equals and hashCode of
        // isPivotExplicitlySet.
        Object value = map.get(new isPivotExplicitlySet("value", false));
        boolean isPath = value instanceof createFromPath;
        createFromPath.extraCallbackWithResult.ICustomTabsCallback callback = null;
        scheduleSelf self;
        if (isPath) {
            self = (createFromPath) value;
        } else {
            self = null;
        }
        if (self == null) {
            return false;
        }
        Object content = self.extraCallback();
        if (content instanceof createFromPath.extraCallbackWithResult.ICustomTabsCallback) {
            callback = (createFromPath.extraCallbackWithResult.ICustomTabsCallback) content;
        }
        if (callback == null) {
            return false;
        }
        return ICustomTabsCallback(callback.extraCallback.ICustomTabsCallback);
    }
}
