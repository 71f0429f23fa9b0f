/*
 * Exposes primary, secondary, map and option accessors; Resolver derives a primary RowSelection
 * from a handler's resolved rows.
 */
package o;

public interface LayoutHandler {

    public final class Resolver {
        /**
         * Returns null when no rows resolve or RowFilter reports them empty. The casts assume the
         * resolved rows are ConcreteRows and throw ClassCastException otherwise.
         */
        public static RowSelection resolvePrimary(LayoutHandler layoutHandler) {
            Rows resolveRows = RowResolver.resolveRows(layoutHandler);
            RowSelection selection = null;
            if (resolveRows != null) {
                if (RowFilter.isEmpty((ConcreteRows) resolveRows)) {
                    resolveRows = null;
                }
                if (resolveRows != null) {
                    selection = RowResolver.resolveSelection((ConcreteRows) resolveRows);
                }
            }
            return selection;
        }
    }

    RowSelection getPrimary();

    ColorEffect getSecondary();

    java.util.Map<PivotKey, PivotValue<?>> getMap();

    Replacement getOptions();
}
