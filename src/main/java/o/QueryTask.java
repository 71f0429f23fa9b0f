/*
 * Callable that runs a query, given a query string, a table and a where argument, against the
 * store of the holder's Sdk, and returns whatever the store gives.
 */
package o;

import java.util.concurrent.Callable;

final class QueryTask implements Callable {
    private final String query;
    private final String table;
    private final String where;
    private final SdkHolder holder;
    @Override
    public final Object call() {
        // init is called on the holder's Sdk before every query.
        SdkHolder.getSdk(this.holder).init();
        return SdkHolder.getSdk(this.holder).getStore().query(this.query, this.table, this.where);
    }

    QueryTask(SdkHolder holder, String query, String table, String where) {
        this.query = query;
        this.table = table;
        this.where = where;
        this.holder = holder;
    }
}
