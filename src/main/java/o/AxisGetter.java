/*
 * Maps a numeric cell index to the endpoint at that cell, reading the holder's layout matrix to
 * build a point and resolving it in the content domain; empty points and non-endpoint entities
 * give null.
 */
package o;

class AxisGetter implements Getter {

    private final Holder holder;

    public AxisGetter(Holder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        Holder holder = this.holder;
        // The argument must be a Number; it is truncated to an int index that the matrix splits
        // into row and column.
        int index = ((Number) obj).intValue();
        CellMatrix matrix = holder.layout.matrix;
        Checks.checkNotNull(matrix, "");
        Point point = Point.Companion.of(matrix.rowAt(index), matrix.columnAt(index));
        if (point.empty) {
            return null;
        }
        Domain domain = holder.layout.content.domain;
        Checks.checkNotNull(domain, "");
        Checks.checkNotNull(point, "");
        Entity entity = Resolver.resolve(domain, point);
        return entity instanceof Endpoint ? (Endpoint) entity : null;
    }
}
