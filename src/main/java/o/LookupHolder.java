/*
 * Exposes a transaction builder and a four-type-parameter lookup function through getters that
 * return the stored references directly.
 */
package o;

public final class LookupHolder {
    private TransactionBuilder transactionBuilder;
    private LookupFunction<String, LookupInput, Integer, LookupOutput> lookup;

    public final TransactionBuilder getTransactionBuilder() {
        return this.transactionBuilder;
    }

    public final LookupFunction<String, LookupInput, Integer, LookupOutput> getLookup() {
        return this.lookup;
    }
}
