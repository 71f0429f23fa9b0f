/*
 * Shared function: casts its argument to beginTransactionWithListenerNonExclusive and returns
 * isFirst.access$700 of it.
 */
package o;

class onChange implements getStagedSessionErrorCode {
    public static final onChange INSTANCE = new onChange();

    @Override
    public Object invoke(Object obj) {
        return isFirst.access$700((beginTransactionWithListenerNonExclusive) obj);
    }

    public onChange() {}
}
