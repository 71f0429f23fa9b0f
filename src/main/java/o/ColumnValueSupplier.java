/*
 * Adapts a CursorColumns to ValueSupplier; each invoke delegates to CursorColumns.resolveValue on
 * the held instance.
 */
package o;

class ColumnValueSupplier implements ValueSupplier {

    private final CursorColumns cursorColumns;

    @Override
    public Object invoke() {
        return CursorColumns.resolveValue(cursorColumns);
    }

    public ColumnValueSupplier(CursorColumns cursorColumns) {
        this.cursorColumns = cursorColumns;
    }
}
