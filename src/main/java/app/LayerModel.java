/*
 * Holds the parsed description of one animation layer: identity, parent link, timing frames,
 * transform, masks, shapes, solid background, text, matte and effect settings. Every field is
 * final and set once by the constructor. describe renders a multi-line debug text and looks up the
 * parent chain through the owning composition's layerMap; toString calls it with no prefix.
 */
package app;

import java.util.List;
import java.util.Locale;

public class LayerModel {
    public enum LayerType {
        PRE_COMP,
        SOLID,
        IMAGE,
        NULL,
        SHAPE,
        TEXT,
        UNKNOWN
    }

    public enum MatteType {
        NONE,
        ADD,
        INVERT,
        LUMA,
        LUMA_INVERTED,
        UNKNOWN
    }

    final ThreeDProperties threeDProperties;
    final String layerName;
    /**
     * Resolved through composition.layerMap; describe follows these ids upward until a lookup
     * returns null.
     */
    final long parentId;
    public final LayerType layerType;
    public final long layerId;
    /**
     * describe prints a background line only when both solidWidth and solidHeight are non-zero.
     */
    final int solidWidth;
    final int solidHeight;
    /**
     * Printed as uppercase hex with no padding, e.g. 0xFFFF0000 gives "FFFF0000".
     */
    final int solidColor;
    final String refId;
    final List<AnimationKeyframe<Float>> inOutKeyframes;
    final boolean hidden;
    final float timeStretch;
    final float startFrame;
    final float inFrame;
    final float outFrame;
    final LayerTransform transform;
    final MatteType matteType;
    final BlendOptions blendOptions;
    final TimeRemapping timeRemapping;
    final List<ShapeFactory> shapes;
    final List<MaskModel> masks;
    final DropShadow dropShadow;
    final AnimationComposition composition;
    final TextAnimationData textProperties;
    final PrecompositionLayers precompositionLayers;

    /**
     * Stores each argument as given; lists are kept by reference and nothing is checked here.
     */
    public LayerModel(List<ShapeFactory> shapes, AnimationComposition composition, String layerName, long layerId, LayerType layerType, long parentId, String refId, List<MaskModel> masks, LayerTransform transform, int solidWidth, int solidHeight, int solidColor, float timeStretch, float startFrame, float inFrame, float outFrame, TimeRemapping timeRemapping, TextAnimationData textProperties, List<AnimationKeyframe<Float>> inOutKeyframes, MatteType matteType, PrecompositionLayers precompositionLayers, boolean hidden, BlendOptions blendOptions, DropShadow dropShadow, ThreeDProperties threeDProperties) {
        this.shapes = shapes;
        this.composition = composition;
        this.layerName = layerName;
        this.layerId = layerId;
        this.layerType = layerType;
        this.parentId = parentId;
        this.refId = refId;
        this.masks = masks;
        this.transform = transform;
        this.solidWidth = solidWidth;
        this.solidHeight = solidHeight;
        this.solidColor = solidColor;
        this.timeStretch = timeStretch;
        this.startFrame = startFrame;
        this.inFrame = inFrame;
        this.outFrame = outFrame;
        this.timeRemapping = timeRemapping;
        this.textProperties = textProperties;
        this.inOutKeyframes = inOutKeyframes;
        this.matteType = matteType;
        this.precompositionLayers = precompositionLayers;
        this.hidden = hidden;
        this.blendOptions = blendOptions;
        this.dropShadow = dropShadow;
        this.threeDProperties = threeDProperties;
    }

    @Override
    public String toString() {
        return describe("");
    }

    /**
     * prefix starts the name line and each detail line, so nested layers can be indented by the
     * caller.
     */
    public final String describe(String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(this.layerName);
        sb.append("\n");
        AnimationComposition pl = this.composition;
        // For a layer "A" whose parent is "B", and B's parent is "C", this section yields
        // "\t\tParents: B->C".
        LayerModel parent = pl.layerMap.lookup(this.parentId);
        if (parent != null) {
            sb.append("\t\tParents: ");
            sb.append(parent.layerName);
            pl = this.composition;
            parent = pl.layerMap.lookup(parent.parentId);
            // The walk ends only when a lookup returns null, so each chain must end at an id that
            // has no layer.
            while (parent != null) {
                sb.append("->");
                sb.append(parent.layerName);
                pl = this.composition;
                parent = pl.layerMap.lookup(parent.parentId);
            }
            sb.append(prefix);
            sb.append("\n");
        }
        if (!this.masks.isEmpty()) {
            sb.append(prefix);
            sb.append("\tMasks: ");
            sb.append(this.masks.size());
            sb.append("\n");
        }
        // A 100 by 50 solid with colour 0xFF00FF00 prints "\tBackground: 100x50 FF00FF00".
        if (this.solidWidth != 0 && this.solidHeight != 0) {
            sb.append(prefix);
            sb.append("\tBackground: ");
            sb.append(String.format(Locale.US, "%dx%d %X\n", Integer.valueOf(this.solidWidth), Integer.valueOf(this.solidHeight), Integer.valueOf(this.solidColor)));
        }
        if (!this.shapes.isEmpty()) {
            sb.append(prefix);
            sb.append("\tShapes:\n");
            // Each shape is rendered by its own toString on a separate line, indented two tabs
            // past the prefix.
            for (ShapeFactory shape : this.shapes) {
                sb.append(prefix);
                sb.append("\t\t");
                sb.append(shape);
                sb.append("\n");
            }
        }
        return sb.toString();
    }
}
