/*
 * No-argument function that returns TableSyncOwner.access$1200 applied to the stored
 * TableSyncSource.
 */
package o;

class TableSyncInvoker implements NoArgFunction {
  private final TableSyncSource source;

  @Override
  public Object invoke() {
    return (TableSyncOwner.access$1200(this.source));
  }

  public TableSyncInvoker(TableSyncSource source) {
    super();
    this.source = source;
  }
}
