/*
 * Finds class data for a key by scanning the entries that PackageScopes.find returns for the key's
 * package. Of those entries, only ClassDataEntry ones are asked, each through its own lookup, and
 * the first non-null result is returned.
 */
package o;

import java.util.Iterator;

public final class ClassDataFinder implements ClassDataLookup {
    private final TransactionProvider transactions;

    public ClassDataFinder(TransactionProvider transactionProvider) {
        Checks.checkNotNull(transactionProvider, "");
        this.transactions = transactionProvider;
    }

    @Override
    public final ClassData findClassData(ClassKey classKey) {
        Checks.checkNotNull(classKey, "");
        Iterator<TransactionEntry> it = PackageScopes.find(this.transactions, classKey.packageKey).iterator();
        while (true) {
            if (!it.hasNext()) {
                // Gives null when no entry yields data, including when the package has no entries
                // at all.
                return null;
            }
            TransactionEntry next = it.next();
            if (next instanceof ClassDataEntry) {
                ClassData classData = ((ClassDataEntry) next).getClassDataLookup().findClassData(classKey);
                if (classData != null) {
                    return classData;
                }
            }
        }
    }
}
