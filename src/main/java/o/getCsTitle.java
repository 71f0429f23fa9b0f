/*
 * Acts as a drawing scope whose unit conversions, sizes and shape-drawing calls are computed from
 * or forwarded to a single setMinFrame state, and which also walks a node tree to draw children.
 * ICustomTabsCallback() searches below the current child for flagged descendants and hands each
 * one on to be drawn. The five-argument ICustomTabsCallback walks a node chain and draws each
 * drawable node through the private helper. That helper swaps currentChild and the state's draw
 * parameters around the child's own drawing, then puts them back, so currentChild is the state
 * that links these steps.
 */
package o;

public final class getCsTitle implements setMaxProgress {
    /**
     * Holds the drawing parameters that the helper overwrites and restores; every conversion below
     * reads from it.
     */
    private final setMinFrame state;

    public getCsTitle() {
        this((byte) 0);
    }

    private getCsTitle(setMinFrame state) {
        this.state = state;
    }

    /**
     * Node being drawn: ICustomTabsCallback() starts from it, and the helper sets it for the
     * length of a child's draw.
     */
    private onProgressChanged currentChild;

    @Override
    public final void ICustomTabsCallback() {
        // Captured before the traversal, so every child drawn below receives the same fillColor.
        setFillColor fillColor = extraCallbackWithResult().extraCallback();
        onProgressChanged current = currentChild;
        getGroupOfPlatformPermission.onActivityLayout(current);
        onBackStackChangeProgressed currentNode = (onBackStackChangeProgressed) current;
        offsetPositionRecordsForMove.onActivityResized child = currentNode.onTransact().ICustomTabsCallbackStub();
        predictiveItemAnimationsEnabled pending = null;
        // first descendant carrying flag 4 before any node carrying flag 2, otherwise null
        search:
        {
            // The search runs only when the aggregate flags from asBinder() include bit 4, and the
            // walk stops at the first node whose own flags carry bit 2.
            if (child != null && (child.asBinder() & 4) != 0) {
                while (child != null && (child.getInterfaceDescriptor() & 2) == 0) {
                    if ((child.getInterfaceDescriptor() & 4) != 0) {
                        break search;
                    }
                    child = child.ICustomTabsCallbackStub();
                }
            }
            child = null;
        }
        // Works as a work list: child is the node handled now, and pending holds further nodes
        // found when a container has more than one flagged child.
        if (child != null) {
            while (child != null) {
                if (child instanceof onProgressChanged) {
                    onProgressChanged childToDraw = (onProgressChanged) child;
                    setTextDelegate textDelegate = extraCallbackWithResult().extraCallbackWithResult();
                    CsWebViewClient client = onBackStackChanged.ICustomTabsCallback((onBackStackChangeProgressed) childToDraw, 4);
                    // The packed value is split into two floats and repacked, first in the high 32
                    // bits and second in the low 32, before it goes to
                    // setColorScheme.onActivityResized.
                    long packed = client.onActivityResized();
                    float first = ViewLightExternalSyntheticLambda0.onActivityResized(packed);
                    float second = ViewLightExternalSyntheticLambda0.extraCallbackWithResult(packed);
                    long repacked =
                            setColorScheme.onActivityResized(((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL));
                    CsJavascriptBridgeInjector.onActivityResized(client.ICustomTabsCallback_Parcel()).getInterfaceDescriptor().extraCallbackWithResult(fillColor, repacked, client, childToDraw, textDelegate);
                } else if ((child.getInterfaceDescriptor() & 4) != 0 && child instanceof setCurrentValue) {
                    setCurrentValue valueNode = (setCurrentValue) child;
                    // Counts flagged inner nodes. With exactly one, it becomes child and the loop
                    // continues without touching pending. With more, all of them, the first
                    // included, go into pending. Example chain A(4), B(0), C(4): A is taken as
                    // child and B is skipped; C makes i 2, so A and C are pushed and child is
                    // cleared.
                    int i = 0;
                    for (offsetPositionRecordsForMove.onActivityResized inner = valueNode.ICustomTabsCallbackStub; inner != null; inner = inner.ICustomTabsCallbackStub()) {
                        if ((inner.getInterfaceDescriptor() & 4) != 0) {
                            i++;
                            if (i == 1) {
                                child = inner;
                            } else {
                                if (pending == null) {
                                    // Created lazily with room for 16 entries, and only once a
                                    // second flagged inner node appears.
                                    pending = new predictiveItemAnimationsEnabled(new offsetPositionRecordsForMove.onActivityResized[16]);
                                }
                                if (child != null) {
                                    if (pending != null) {
                                        pending.onActivityLayout(child);
                                    }
                                    child = null;
                                }
                                if (pending != null) {
                                    pending.onActivityLayout(inner);
                                }
                            }
                        }
                    }
                    // With no flagged inner node i stays 0, so the next node comes from pending,
                    // as it does for nodes of other types.
                    if (i == 1) {
                        continue;
                    }
                }
                // The loop ends once this returns null for the pending collection.
                child = onBackStackChanged.extraCallbackWithResult(pending);
            }
            return;
        }
        // Reached only when the search found no flagged descendant; the current node's own client
        // draws instead. It steps to its asInterface when the client's ICustomTabsCallbackDefault
        // is the current child's onTransact().
        CsWebViewClient client = onBackStackChanged.ICustomTabsCallback(currentNode, 4);
        if (client.ICustomTabsCallbackDefault() == current.onTransact()) {
            client = client.asInterface;
            getGroupOfPlatformPermission.onActivityLayout(client);
        }
        client.onActivityResized(fillColor, extraCallbackWithResult().extraCallbackWithResult());
    }

    /**
     * Uses the same work-list walk as ICustomTabsCallback(), but starts from the given node and
     * draws each onProgressChanged through the private helper with the supplied fillColor, packed
     * value j, client and textDelegate.
     */
    public final void ICustomTabsCallback(setFillColor fillColor, long j, CsWebViewClient client, offsetPositionRecordsForMove.onActivityResized node, setTextDelegate textDelegate) {
        predictiveItemAnimationsEnabled pending = null;
        while (node != null) {
            if (node instanceof onProgressChanged) {
                extraCallbackWithResult(fillColor, j, client, (onProgressChanged) node, textDelegate);
            } else if ((node.getInterfaceDescriptor() & 4) != 0 && node instanceof setCurrentValue) {
                setCurrentValue valueNode = (setCurrentValue) node;
                int i = 0;
                for (offsetPositionRecordsForMove.onActivityResized inner = valueNode.ICustomTabsCallbackStub; inner != null; inner = inner.ICustomTabsCallbackStub()) {
                    if ((inner.getInterfaceDescriptor() & 4) != 0) {
                        i++;
                        if (i == 1) {
                            node = inner;
                        } else {
                            if (pending == null) {
                                pending = new predictiveItemAnimationsEnabled(new offsetPositionRecordsForMove.onActivityResized[16]);
                            }
                            if (node != null) {
                                if (pending != null) {
                                    pending.onActivityLayout(node);
                                }
                                node = null;
                            }
                            if (pending != null) {
                                pending.onActivityLayout(inner);
                            }
                        }
                    }
                }
                if (i == 1) {
                    continue;
                }
            }
            node = onBackStackChanged.extraCallbackWithResult(pending);
        }
    }

    // installs the child's state, lets it draw, then restores the previous state
    private void extraCallbackWithResult(setFillColor fillColor, long j, CsWebViewClient client, onProgressChanged child, setTextDelegate textDelegate) {
        // Saved so that draws can nest; it is put back once the child returns normally.
        onProgressChanged previousChild = currentChild;
        currentChild = child;
        setRepeatCount scope = (setRepeatCount) this.state;
        setWidth clientWidth = client.ICustomTabsCallback();
        // Snapshots all five draw parameters before they are overwritten with the client's values,
        // so the caller's parameters are intact once the child finishes.
        setMasked savedMasked = scope.extraCallbackWithResult().onActivityResized();
        setWidth savedWidth = scope.extraCallbackWithResult().onActivityLayout();
        setFillColor savedFillColor = scope.extraCallbackWithResult().extraCallback();
        long savedValue = scope.extraCallbackWithResult().ICustomTabsCallback();
        setTextDelegate savedTextDelegate = scope.extraCallbackWithResult().extraCallbackWithResult();
        setMinAndMaxProgress progress = scope.extraCallbackWithResult();
        progress.ICustomTabsCallback((setMasked) client);
        progress.onActivityLayout(clientWidth);
        progress.ICustomTabsCallback(fillColor);
        progress.ICustomTabsCallback(j);
        progress.extraCallbackWithResult(textDelegate);
        // Paired with fillColor.extraCallbackWithResult() in the finally block, so the two calls
        // bracket the child's drawing even when it throws.
        fillColor.onActivityResized();
        try {
            child.onActivityResized(this);
        } finally {
            fillColor.extraCallbackWithResult();
            setMinAndMaxProgress restored = scope.extraCallbackWithResult();
            restored.ICustomTabsCallback(savedMasked);
            restored.onActivityLayout(savedWidth);
            restored.ICustomTabsCallback(savedFillColor);
            restored.ICustomTabsCallback(savedValue);
            restored.extraCallbackWithResult(savedTextDelegate);
        }
        currentChild = previousChild;
    }

    @Override
    public final long onActivityResized() {
        return setRenderMode.onActivityLayout(this.state);
    }

    @Override
    public final setWidth onNavigationEvent() {
        return this.state.params.ICustomTabsCallback;
    }

    @Override
    public final long onMinimized() {
        return setRenderMode.extraCallback(this.state);
    }

    @Override
    public final int onActivityResized(float f) {
        float scaled = this.state.ICustomTabsCallback(f);
        // Both positive and negative infinity map to Integer.MAX_VALUE. Finite values round half
        // up, so 2.5 gives 3, and NaN gives 0 through Math.round.
        return Float.isInfinite(scaled) ? Integer.MAX_VALUE : Math.round(scaled);
    }

    @Override
    public final float toDpFromSp(long j) {
        return setVisible.onActivityResized(this.state, j);
    }

    @Override
    public final float extraCallbackWithResult(float f) {
        // Inverse of ICustomTabsCallback(float): with a state factor of 2, 20 becomes 10 before it
        // is handed to setRecordingId.extraCallback.
        return setRecordingId.extraCallback(f / this.state.onActivityLayout());
    }

    @Override
    public final float toDpFromPx(int i) {
        // Does the same division as the float overload, after widening the int to float.
        return setRecordingId.extraCallback(i / this.state.onActivityLayout());
    }

    @Override
    public final long toTextUnit(long j) {
        return setHintText.extraCallback(this.state, j);
    }

    @Override
    public final float toPxFromSp(long j) {
        return setHintText.ICustomTabsCallback(this.state, j);
    }

    @Override
    public final float ICustomTabsCallback(float f) {
        return this.state.onActivityLayout() * f;
    }

    @Override
    public final long toDpSize(long j) {
        return setHintText.extraCallbackWithResult(this.state, j);
    }

    @Override
    public final long onActivityLayout(float f) {
        return setVisible.extraCallback(this.state, f);
    }

    @Override
    public final long extraCallback(float f) {
        setMasked masked = this.state;
        // Converts f with the state's extraCallbackWithResult, then passes that value to the
        // state's onActivityLayout to get the long result.
        return masked.onActivityLayout(masked.extraCallbackWithResult(f));
    }

    @Override
    public final float extraCallback() {
        return this.state.extraCallback();
    }

    @Override
    public final setMinAndMaxProgress extraCallbackWithResult() {
        return this.state.extraCallbackWithResult();
    }

    @Override
    public final float onActivityLayout() {
        return this.state.onActivityLayout();
    }

    /**
     * The byte argument is ignored; it only selects this constructor, which gives each instance a
     * fresh setMinFrame.
     */
    public getCsTitle(byte b) {
        this(new setMinFrame());
    }

    @Override
    public final void extraCallback(long j, long j2, long j3, long j4, setRepeatMode repeatMode, float f, setTrimPathOffset trimPathOffset, int i) {
        // This override and all those below pass every argument unchanged to the state, so shape
        // drawing goes straight to setMinFrame.
        this.state.extraCallback(j, j2, j3, j4, repeatMode, f, trimPathOffset, i);
    }

    @Override
    public final void onActivityLayout(getTrimPathEnd trimPathEnd, long j, long j2, long j3, float f, setRepeatMode repeatMode, setTrimPathOffset trimPathOffset, int i) {
        this.state.onActivityLayout(trimPathEnd, j, j2, j3, f, repeatMode, trimPathOffset, i);
    }

    @Override
    public final void onActivityResized(long j, long j2, long j3, float f, setRepeatMode repeatMode, setTrimPathOffset trimPathOffset, int i) {
        this.state.onActivityResized(j, j2, j3, f, repeatMode, trimPathOffset, i);
    }

    @Override
    public final void extraCallbackWithResult(getTrimPathEnd trimPathEnd, long j, long j2, float f, setRepeatMode repeatMode, setTrimPathOffset trimPathOffset, int i) {
        this.state.extraCallbackWithResult(trimPathEnd, j, j2, f, repeatMode, trimPathOffset, i);
    }

    @Override
    public final void extraCallback(setAlpha alpha, long j, float f, setRepeatMode repeatMode, setTrimPathOffset trimPathOffset, int i) {
        this.state.extraCallback(alpha, j, f, repeatMode, trimPathOffset, i);
    }

    @Override
    public final void onActivityResized(setAlpha alpha, getTrimPathEnd trimPathEnd, float f, setRepeatMode repeatMode, setTrimPathOffset trimPathOffset, int i) {
        this.state.onActivityResized(alpha, trimPathEnd, f, repeatMode, trimPathOffset, i);
    }

    @Override
    public final void onActivityResized(long j, long j2, long j3, float f, int i, getChangingConfigurations configurations, float f2, setTrimPathOffset trimPathOffset, int i2) {
        this.state.onActivityResized(j, j2, j3, f, i, configurations, f2, trimPathOffset, i2);
    }

    @Override
    public final void onActivityLayout(getTrimPathEnd trimPathEnd, long j, long j2, float f, int i, getChangingConfigurations configurations, float f2, setTrimPathOffset trimPathOffset, int i2) {
        this.state.onActivityLayout(trimPathEnd, j, j2, f, i, configurations, f2, trimPathOffset, i2);
    }

    @Override
    public final void onActivityLayout(setScaleX scaleX, long j, float f, setRepeatMode repeatMode, setTrimPathOffset trimPathOffset, int i) {
        this.state.onActivityLayout(scaleX, j, f, repeatMode, trimPathOffset, i);
    }

    @Override
    public final void extraCallback(setScaleX scaleX, long j, long j2, long j3, long j4, float f, setRepeatMode repeatMode, setTrimPathOffset trimPathOffset, int i, int i2) {
        this.state.extraCallback(scaleX, j, j2, j3, j4, f, repeatMode, trimPathOffset, i, i2);
    }

    @Override
    public final void extraCallback(long j, float f, long j2, float f2, setRepeatMode repeatMode, setTrimPathOffset trimPathOffset, int i) {
        this.state.extraCallback(j, f, j2, f2, repeatMode, trimPathOffset, i);
    }

    @Override
    public final void onActivityLayout(long j, float f, float f2, boolean z, long j2, long j3, float f3, setRepeatMode repeatMode, setTrimPathOffset trimPathOffset, int i) {
        this.state.onActivityLayout(j, f, f2, z, j2, j3, f3, repeatMode, trimPathOffset, i);
    }
}
