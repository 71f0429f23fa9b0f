/*
 * Draws a layer whose content is its model's shape list, wrapped in a single LayerContentGroup
 * named "__container". Drawing, bounds and key-path resolution are all handed to that group. Blend
 * options and drop shadow come from the layer itself when set, and otherwise from the
 * LayerEffectsSource given at construction.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends ContentGroupContainer {

    /**
     * Built once in the constructor from layerModel.shapes and used by every drawing, bounds and
     * key-path call.
     */
    private final LayerContentGroup content;

    /**
     * Fallback source, used only when the layer's own blend options or drop shadow are null.
     */
    private final LayerEffectsSource contentGroupMetadataGenerator;

    ContainerLayer(LottieDrawableHost lottieDrawable, LayerModel layerModel, LayerEffectsSource contentGroupMetadataGenerator, AnimationComposition composition) {
        super(lottieDrawable, layerModel);
        this.contentGroupMetadataGenerator = contentGroupMetadataGenerator;
        // The group wraps the model's shape list itself, so the layer's shapes become the group's
        // children.
        ShapeGroupModel contentGroup = new ShapeGroupModel("__container", layerModel.shapes, false);
        this.content = new LayerContentGroup(lottieDrawable, this, contentGroup, composition);
        this.content.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        this.content.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentMatrix) {
        super.getBounds(outBounds, parentMatrix, applyParentMatrix);
        // super.getBounds runs first; the group then measures against the inherited boundsMatrix
        // rather than the incoming parentMatrix.
        this.content.getBounds(outBounds, this.boundsMatrix, applyParentMatrix);
    }

    @Override
    public final BlendOptions getBlendOptions() {
        // A non-null value from the layer's own settings always wins; the source is not consulted
        // in that case.
        BlendOptions ownBlendOptions = super.getBlendOptions();
        if (ownBlendOptions != null) {
            return ownBlendOptions;
        }
        return this.contentGroupMetadataGenerator.getBlendOptions();
    }

    @Override
    public final DropShadow getDropShadow() {
        DropShadow ownDropShadow = super.getDropShadow();
        if (ownDropShadow != null) {
            return ownDropShadow;
        }
        return this.contentGroupMetadataGenerator.getDropShadow();
    }

    @Override
    protected final void resolveChildKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator, ContentKeyPath currentPartialKeyPath) {
        // Key paths below this layer are matched inside the content group, using the same depth
        // and accumulator.
        this.content.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
