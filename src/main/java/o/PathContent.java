/*
 * Supplies an animated shape's outline as an Android Path. getPath copies the current value of a
 * ShapeContentStore into one reused buffer, sets even-odd fill and applies the simultaneous trim
 * paths collected by setContents. It caches the result until the store reports that it needs an
 * update or invalidate clears the flag. The constructor and setContents register this object as a
 * listener on the store and on each kept trim path, and invalidate also asks the host to redraw.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathContent implements DrawableContent, ContentHolder.Listener, PathListener {
    private final String name;
    private final boolean hidden;
    private final LottieDrawableHost host;
    private final ShapeContentStore contentStore;
    /**
     * Set once pathBuffer holds a finished path; only invalidate clears it.
     */
    private boolean pathCached;
    private final Path pathBuffer = new Path();
    private final TrimPathStore trimPathStore = new TrimPathStore();

    public PathContent(LottieDrawableHost lottieHost, ContentGroupContainer layers, LayerConfig shapeConfig) {
        name = shapeConfig.name;
        hidden = shapeConfig.hidden;
        host = lottieHost;
        ShapeGroupConfig shapeGroup = shapeConfig.shapeGroup;
        contentStore = new ShapeContentStore(shapeGroup.keyframes);
        layers.animations.add(this.contentStore);
        contentStore.listeners.add(this);
    }

    @Override
    public final void setContents(List<ContentItem> contentItems, List<ContentItem> others) {
        // Stays null when no ShapeContent appears, so the store then gets null rather than an
        // empty list.
        List<ShapeContent> shapeContents = null;
        for (int i = 0; i < contentItems.size(); i++) {
            ContentItem content = contentItems.get(i);
            TrimPathContent trimPathContent;
            if (content instanceof TrimPathContent && (trimPathContent = (TrimPathContent) content).mode == AnimationRegistry.Mode.SIMULTANEOUSLY) {
                trimPathStore.trimPaths.add(trimPathContent);
                trimPathContent.listeners.add(this);
            } else if (content instanceof ShapeContent) {
                if (shapeContents == null) {
                    shapeContents = new ArrayList<>();
                }
                shapeContents.add((ShapeContent) content);
            }
        }
        contentStore.shapeContents = shapeContents;
    }

    @Override
    public final Path getPath() {
        if (pathCached && !contentStore.needsUpdate()) {
            return pathBuffer;
        }
        pathBuffer.reset();
        // A hidden shape caches an empty path.
        if (hidden) {
            pathCached = true;
            return pathBuffer;
        }
        Path value = (Path) contentStore.getValue();
        // With no value the empty buffer is returned without setting pathCached, so the next call
        // rebuilds the path.
        if (value == null) {
            return pathBuffer;
        }
        pathBuffer.set(value);
        pathBuffer.setFillType(Path.FillType.EVEN_ODD);
        trimPathStore.applyTrim(pathBuffer);
        pathCached = true;
        return pathBuffer;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        ShapeLayerHelper.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback2<T> callback) {
        // Matched by reference; callbacks for any other property are ignored.
        if (property == RenderConstants.PATH) {
            contentStore.setValueCallback((ValueCallback2<Path>) callback);
        }
    }

    @Override
    public final void invalidate() {
        pathCached = false;
        host.invalidateSelf();
    }
}
