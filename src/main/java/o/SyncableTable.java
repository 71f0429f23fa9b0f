/*
 * Sized table that exposes its layout and produces a table for given options.
 */
package o;

public interface SyncableTable extends Sized {
    SyncableTable withOptions(TableOptions tableOptions);

    TableLayout getLayout();
}
