/*
 * Indexes a group's table entries by position once, at construction, and then answers lookups from
 * that map. Each entry's position is built from the two metric components of its positionIndex. A
 * lookup that finds an entry wraps it with the metrics, the renderer and the mapper's cell for
 * that position.
 */
package o;

import java.util.LinkedHashMap;

public final class CellResolver implements CellLookup {
    final java.util.Map<Position, CellTable.Entry> cells;
    private final CellMetrics metrics;
    private final Mapper<Position, Cell> mapper;
    private final CellRenderer renderer;

    public CellResolver(CellTable.Group group, CellMetrics cellMetrics, CellRenderer cellRenderer, Mapper<? super Position, ? extends Cell> mapper2) {
        Preconditions.checkNotNull(group, "");
        Preconditions.checkNotNull(cellMetrics, "");
        Preconditions.checkNotNull(cellRenderer, "");
        Preconditions.checkNotNull(mapper2, "");
        this.metrics = cellMetrics;
        this.renderer = cellRenderer;
        this.mapper = (Mapper<Position, Cell>) mapper2;
        java.util.List<CellTable.Entry> entries = group.entries;
        int capacity = CollectionSizes.mapCapacity(entries.size());
        // The capacity is floored at 16. The map keeps insertion order, and entries that yield
        // equal positions collapse to one key, with the later entry replacing the earlier one.
        java.util.Map<Position, CellTable.Entry> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // Index every entry by the position built from its metrics
        for (CellTable.Entry entry : entries) {
            int index = entry.positionIndex;
            map.put(Position.Factory.create(this.metrics.firstComponent(index), this.metrics.secondComponent(index)), entry);
        }
        this.cells = map;
    }

    @Override
    public final CellView lookup(Position position) {
        Preconditions.checkNotNull(position, "");
        CellTable.Entry entry = this.cells.get(position);
        if (entry == null) {
            // An unknown position yields null, and the mapper is not invoked for it.
            return null;
        }
        return new CellView(this.metrics, entry, this.renderer, this.mapper.invoke(position));
    }
}
