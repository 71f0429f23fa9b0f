/*
 * Casts the receiver to RowSource and then RowSet and maps it with RecordMapper; a non-RowSet
 * receiver throws ClassCastException.
 */
package o;

class RowSetTransform implements Transform {
    public static final RowSetTransform INSTANCE = new RowSetTransform();

    @Override // o.Transform
    public Object invoke(Object receiver) {
        RowSource rows = (RowSource) receiver;
        Checks.checkNotNullParameter(rows, "");
        return RecordMapper.map((RowSet) rows);
    }

    public RowSetTransform() {
    }
}
