/*
 * Chunk that a ChunkDecoder feeds: it turns the decoder's raw items into resolved chunk items and
 * rewrites items that are not plain. The constructor hands the context's request type and access
 * level, a ChunkAdapter over context and decoder, and the decoder's chunk data to ChunkBase, then
 * keeps context and decoder for later calls. getResults resolves each raw item through the
 * context's resolver, or falls back to one combined item when there are none. transformList passes
 * non-plain items through the interceptor's filter mask.
 */
package core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DecodedChunk extends ChunkBase {
    private final ChunkContext context;
    private final ChunkDecoder decoder;

    @Override
    public final void onResult(ChunkItem chunkItem) {
        // Only validates the item and otherwise does nothing with it.
        Checks.checkParameter(chunkItem, "");
    }

    public DecodedChunk(ChunkContext context, ChunkDecoder chunkDecoder, int i, BlobData blobData) {
        // The arguments are checked before the super call because that call reads
        // context.components and chunkDecoder.getChunkData().
        Checks.checkParameter(context, "");
        Checks.checkParameter(chunkDecoder, "");
        Checks.checkParameter(blobData, "");
        super(context.components.requestType, blobData, new ChunkAdapter(context, chunkDecoder), chunkDecoder.getChunkData(), ChunkFlags.INVARIANT, false, i, ChunkMode.DEFAULT, context.components.accessLevel);
        this.context = context;
        this.decoder = chunkDecoder;
    }

    @Override
    public final List<ChunkItem> transformList(List<? extends ChunkItem> list) {
        Checks.checkParameter(list, "");
        ChunkInterceptor chunkInterceptor = this.context.components.interceptor;
        ChunkSource chunkSource = (ChunkSource) this;
        ChunkContext chunkContext = this.context;
        Checks.checkParameter(chunkSource, "");
        Checks.checkParameter(list, "");
        Checks.checkParameter(chunkContext, "");
        Iterable iterable = list;
        Checks.checkParameter(iterable, "");
        // The capacity starts at 10 and becomes the list size when the input is a Collection,
        // which a List always is.
        int i = 10;
        if (iterable instanceof Collection) {
            i = ((Collection) iterable).size();
        }
        ArrayList arrayList = new ArrayList(i);
        for (ChunkItem chunkItem : (Iterable<ChunkItem>) iterable) {
            ItemType itemType = ItemType.PLAIN;
            Checks.checkParameter(chunkItem, "");
            Checks.checkParameter(itemType, "");
            // Items matching PLAIN pass through unchanged. Other items get a mapper built by a
            // GlyphChecker over this chunk and context.
            if (!ItemMatcher.matches(chunkItem, itemType)) {
                ChunkSourceCursor chunkSourceCursor = (ChunkSourceCursor) chunkSource;
                DrawMode drawMode = DrawMode.TYPE_PARAMETER_BOUNDS;
                GlyphChecker glyphChecker = new GlyphChecker(chunkSourceCursor, false, chunkContext, drawMode);
                List list2 = (List) PinRequest.DEFAULT;
                FilterMask filterMask = chunkInterceptor.filterMask;
                UnaryFunction<Integer, PathEffect> mapper = glyphChecker.createMapper((TypedItem) chunkItem, (Iterable) list2, null, false);
                boolean updated = glyphChecker.updated;
                Checks.checkParameter(chunkItem, "");
                Checks.checkParameter(mapper, "");
                // The filter mask applies the mapper to the item's value. A null result keeps the
                // original item, so the output has as many items as the input, in the same order.
                ChunkItem mapped = filterMask.apply(chunkItem.getValue(), mapper, 0, updated).result;
                if (mapped != null) {
                    chunkItem = mapped;
                }
            }
            arrayList.add(chunkItem);
        }
        return (List) arrayList;
    }

    @Override
    public final List<ChunkItem> getResults() {
        Collection<RawItem> rawItems = this.decoder.getRawItems();
        if (rawItems.isEmpty()) {
            // Without raw items, fall back to a single item built from the "Any" mode
            FormatMode anyMode = this.context.components.host.getConfig().lookup("Any").getMode();
            if (anyMode == null) {
                // ErrorReporter is told about a null mode before checkExpression runs on it.
                ErrorReporter.reportNull(51);
            }
            Checks.checkExpression(anyMode, "");
            FormatMode fallbackMode = this.context.components.host.getConfig().getFallbackMode();
            Checks.checkExpression(fallbackMode, "");
            // The fallback item is ChunkUtils.combine of the Any mode and the host config's
            // fallback mode, wrapped in an immutable one-element list.
            List<ChunkItem> singletonList = Collections.singletonList(ChunkUtils.combine(anyMode, fallbackMode));
            Checks.checkExpression(singletonList, "");
            return singletonList;
        }
        Iterable<RawItem> iterable = rawItems;
        Checks.checkParameter(iterable, "");
        int i = 10;
        if (iterable instanceof Collection) {
            i = ((Collection) iterable).size();
        }
        ArrayList arrayList = new ArrayList(i);
        for (RawItem rawItem : iterable) {
            // Each raw item is resolved with a fresh ItemFactory value for common mode, with this
            // chunk as its source, and input order is kept.
            arrayList.add(this.context.resolver.resolve((ItemSource) rawItem, ItemFactory.create(ItemMode.COMMON, false, false, (ChunkSource) this, 3)));
        }
        return (List) arrayList;
    }
}
