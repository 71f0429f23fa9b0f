/*
 * Renders caller drawing code into an offscreen bitmap that is kept between calls, then copies
 * that bitmap into another draw scope. draw records the size, recreates the bitmap and its target
 * only when needed, points the shared frame holder at the target while block runs, and puts the
 * holder back afterwards. drawCached must follow at least one draw, since it reads the cached
 * bitmap and the last size key.
 */
package o;

public final class ImageDrawer {
    private setMasked clipMode;
    private setWidth layoutDirection = setWidth.Ltr;

    private final setMinFrame frameHolder;
    /**
     * Packed size from the latest draw; drawCached uses it as the size to copy, which can be
     * smaller than the bitmap.
     */
    private long lastSizeKey;
    private int lastFlags;
    private setFillColor cachedTarget;
    setScaleX cachedBitmap;

    public ImageDrawer() {
        ViewLightExternalSyntheticLambda0.extraCallback sizeCompanion = ViewLightExternalSyntheticLambda0.extraCallback;
        this.lastSizeKey = ViewLightExternalSyntheticLambda0.extraCallback.ICustomTabsCallback();
        setRotation.onActivityResized flagsCompanion = setRotation.onActivityResized;
        this.lastFlags = setRotation.onActivityResized.extraCallback();
        this.frameHolder = new setMinFrame();
    }

    // Renders block into the cached bitmap, recreating it when the size or flags no longer fit.
    public final void draw(int flags, long sizeKey, setMasked layoutCache, setWidth direction, getStagedSessionErrorCode<? super setRepeatCount, getGlEsVersion> block) {
        this.clipMode = layoutCache;
        this.layoutDirection = direction;
        setScaleX cachedBitmap = this.cachedBitmap;
        setFillColor cachedTarget = this.cachedTarget;
        // The bitmap is reused unless it or its target is missing, the requested width or height
        // exceeds the bitmap's, or the flags are not compatible; for example, a 200x100 bitmap
        // serves a 150x80 request, but a 250x80 request recreates it.
        if (cachedBitmap == null || cachedTarget == null || ViewLightExternalSyntheticLambda0.onActivityResized(sizeKey) > cachedBitmap.onActivityLayout() || ViewLightExternalSyntheticLambda0.extraCallbackWithResult(sizeKey) > cachedBitmap.ICustomTabsCallback() || !setRotation.extraCallback(this.lastFlags, flags)) {
            int width = ViewLightExternalSyntheticLambda0.onActivityResized(sizeKey);
            int height = ViewLightExternalSyntheticLambda0.extraCallbackWithResult(sizeKey);
            WorkDatabase_Impl instance = WorkDatabase_Impl.INSTANCE;
            cachedBitmap = setTranslateY.extraCallbackWithResult(width, height, flags, true, (CombineContinuationsWorker) WorkDatabase_Impl.ICustomTabsCallback_Parcel());
            cachedTarget = setLegacyRequestDisallowInterceptTouchEventEnabled.onActivityLayout(cachedBitmap);
            this.cachedBitmap = cachedBitmap;
            this.cachedTarget = cachedTarget;
            // Flags are remembered only when a bitmap is created, so later checks compare against
            // the flags of the bitmap in use.
            this.lastFlags = flags;
        }
        this.lastSizeKey = sizeKey;
        setMinFrame holder = this.frameHolder;
        float width2 = ViewLightExternalSyntheticLambda0.onActivityResized(sizeKey);
        float height2 = ViewLightExternalSyntheticLambda0.extraCallbackWithResult(sizeKey);
        // The width's float bits fill the upper 32 bits and the height's fill the lower 32; the
        // mask stops a sign-extended height from overwriting the width half.
        long drawSize = setColorScheme.onActivityResized(((long) Float.floatToRawIntBits(width2) << 32) | (Float.floatToRawIntBits(height2) & 0xffffffffL));
        // Saves the holder's current clip, direction, target and size so they can be put back
        // after block runs.
        setMinFrame.extraCallback frameState = holder.ICustomTabsCallback();
        setMasked clipState = frameState.extraCallback_4;
        setWidth frameLayoutDirection = frameState.ICustomTabsCallback;
        setFillColor cachedTarget2 = frameState.onActivityResized;
        long initialSizeKey = frameState.onActivityLayout;
        setMinFrame.extraCallback frameState2 = holder.ICustomTabsCallback();
        frameState2.extraCallback_4 = layoutCache;
        frameState2.ICustomTabsCallback = direction;
        frameState2.onActivityResized = cachedTarget;
        frameState2.onActivityLayout = drawSize;
        cachedTarget.onActivityResized();
        setRepeatCount it = (setRepeatCount) holder;
        setTrimPathEnd.onActivityLayout colorCompanion = setTrimPathEnd.onActivityLayout;
        long rectColor = setTrimPathEnd.onActivityLayout.onActivityLayout();
        getStrokeColor.extraCallbackWithResult blendModes = getStrokeColor.extraCallbackWithResult;
        setRenderMode.onActivityResized(it, rectColor, 0L, 0L, 0.0f, null, getStrokeColor.extraCallbackWithResult.onActivityLayout(), 62);
        block.invoke(it);
        cachedTarget.extraCallbackWithResult();
        // Restores the saved values, so the holder is left as it was before this call.
        setMinFrame.extraCallback frameState3 = holder.ICustomTabsCallback();
        frameState3.extraCallback_4 = clipState;
        frameState3.ICustomTabsCallback = frameLayoutDirection;
        frameState3.onActivityResized = cachedTarget2;
        frameState3.onActivityLayout = initialSizeKey;
        cachedBitmap.extraCallback();
    }

    public final void drawCached(setRepeatCount drawScope, float alpha, setTrimPathOffset colorFilter) {
        setScaleX bitmap = this.cachedBitmap;
        // Throws until a draw call has created a bitmap.
        if (bitmap == null) {
            throw new IllegalStateException("drawCachedImage must be invoked first before attempting to draw the result into another destination");
        }
        setRenderMode.ICustomTabsCallback(drawScope, bitmap, 0L, this.lastSizeKey, 0L, alpha, null, colorFilter, 0, 0, 858);
    }
}
