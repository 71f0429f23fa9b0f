/*
 * Forwards layer creation and release to a wrapped LayerFactory and records each created layer, so
 * that clear can release them all together.
 */
package o;

import java.util.Arrays;

final class GraphicsContextDelegate implements LayerFactory {
    /**
     * Must be set before createLayer is called; release calls are dropped while it is null.
     */
    LayerFactory wrapped;
    /**
     * Created on the first createLayer call; it holds the layers in creation order.
     */
    private MutableItemList<DrawLayer> stack;

    public GraphicsContextDelegate() {
    }

    @Override
    public final DrawLayer createLayer() {
        LayerFactory delegate = wrapped;
        if (delegate == null) {
            throw new IllegalStateException("GraphicsContext not provided");
        }
        // A layer is recorded only after the delegate returns it, so a failed creation leaves the
        // list unchanged.
        DrawLayer result = delegate.createLayer();
        MutableItemList<DrawLayer> layers = stack;
        if (layers == null) {
            layers = ItemLists.mutableItemListOf(result);
            stack = layers;
        } else {
            layers.add(result);
        }
        return result;
    }

    @Override
    public final void releaseLayer(DrawLayer layer) {
        LayerFactory delegate = wrapped;
        if (delegate != null) {
            delegate.releaseLayer(layer);
        }
    }

    // Releases every layer created so far and empties the list.
    public final void clear() {
        ItemList layers = stack;
        if (layers != null) {
            Object[] content = layers.content;
            int size = layers.size;
            for (int index = 0; index < size; index++) {
                DrawLayer layer = (DrawLayer) content[index];
                // Reads wrapped again for each layer; while it is null, layers leave the list
                // without being released.
                LayerFactory delegate2 = wrapped;
                if (delegate2 != null) {
                    delegate2.releaseLayer(layer);
                }
            }
            Object[] clearedContent = layers.content;
            int clearedSize = layers.size;
            NullChecks.checkParameter(clearedContent, "");
            // Nulling the used slots drops the references before size is reset to zero, and the
            // backing array keeps its capacity.
            Arrays.fill(clearedContent, 0, clearedSize, (Object) null);
            layers.size = 0;
        }
    }
}
