/*
 * A layer source that also exposes its rows as a RowInfo.
 */
package o;

public interface RowsProvider extends LayerSource {
    RowInfo getRows();
}
