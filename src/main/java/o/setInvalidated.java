/*
 * Layout scope that adds per-index measuring with caching to onLongClick. ICustomTabsCallback(int,
 * long) gets a key and content for an index, has source turn them into measurables, measures each
 * one against the given long, and stores the list by index. Every other method forwards unchanged
 * to source.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public final class setInvalidated implements KeyInputElement {
    private final isInvalidated invalidated;
    /**
     * Keyed only by index, so the long argument of later calls for a cached index is ignored.
     */
    private final HashMap<Integer, java.util.List<DeveloperActivationActivityExternalSyntheticLambda1>> cache = new HashMap<>();
    private final setCanUseCompositingLayerui_graphics_release measurer;
    private final onLongClick source;

    public setInvalidated(isInvalidated invalidated, onLongClick source) {
        this.invalidated = invalidated;
        this.source = source;
        // measurer is created once here, so every index reads its key and content type from the
        // same instance.
        this.measurer = (setCanUseCompositingLayerui_graphics_release) invalidated.extraCallback().invoke();
    }

    public final java.util.List<DeveloperActivationActivityExternalSyntheticLambda1> ICustomTabsCallback(int i, long j) {
        java.util.List<DeveloperActivationActivityExternalSyntheticLambda1> list = this.cache.get(Integer.valueOf(i));
        // A hit returns the stored list itself, not a copy.
        if (list != null) {
            return list;
        }
        // The key is fetched first because the content lambda is built with it.
        Object key = this.measurer.onActivityLayout(i);
        setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> content = this.invalidated.extraCallback(i, key, this.measurer.ICustomTabsCallback(i));
        java.util.List<Rid> measurables = this.source.onActivityLayout(key, content);
        int size = measurables.size();
        // Measured results keep the order of the measurables from source, and an empty list is
        // cached as well.
        ArrayList results = new ArrayList(size);
        for (int index = 0; index < size; index++) {
            results.add(measurables.get(index).extraCallback(j));
        }
        HashMap<Integer, java.util.List<DeveloperActivationActivityExternalSyntheticLambda1>> hashMap = this.cache;
        Integer valueOf = Integer.valueOf(i);
        java.util.List<DeveloperActivationActivityExternalSyntheticLambda1> cached = results;
        hashMap.put(valueOf, results);
        return cached;
    }

    /**
     * These methods add nothing and forward straight to source.
     */
    public final float a_(long j) {
        return this.source.a_(j);
    }

    public final float a_(int i) {
        return this.source.a_(i);
    }

    public final float extraCallbackWithResult(float f) {
        return this.source.extraCallbackWithResult(f);
    }

    public final long extraCallback(float f) {
        return this.source.extraCallback(f);
    }

    public final float extraCallback() {
        return this.source.extraCallback();
    }

    public final long onActivityLayout(float f) {
        return this.source.onActivityLayout(f);
    }

    public final float onActivityLayout() {
        return this.source.onActivityLayout();
    }

    public final long d_(long j) {
        return this.source.d_(j);
    }

    public final long b_(long j) {
        return this.source.b_(j);
    }

    public final float ICustomTabsCallback(float f) {
        return this.source.ICustomTabsCallback(f);
    }

    public final float c_(long j) {
        return this.source.c_(j);
    }

    public final int onActivityResized(float f) {
        return this.source.onActivityResized(f);
    }

    public final Rstyle ICustomTabsCallback(int i, int i2, java.util.Map<AlignmentLine, Integer> map, getStagedSessionErrorCode<? super onTaskRemoved, getGlEsVersion> rulers, getStagedSessionErrorCode<? super DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult, getGlEsVersion> placement) {
        return this.source.ICustomTabsCallback(i, i2, map, rulers, placement);
    }

    public final Rstyle onActivityLayout(int i, int i2, java.util.Map<AlignmentLine, Integer> map, getStagedSessionErrorCode<? super DeveloperActivationActivityExternalSyntheticLambda1.extraCallbackWithResult, getGlEsVersion> placement) {
        return this.source.onActivityLayout(i, i2, map, placement);
    }

    public final boolean k_() {
        return this.source.k_();
    }

    public final setWidth ICustomTabsCallback() {
        return this.source.ICustomTabsCallback();
    }
}
