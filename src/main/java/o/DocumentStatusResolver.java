/*
 * Reduces a list of required-document states to one status: APPROVED when every entry equals
 * Approved, MISSING when any entry is Requested, and SUBMITTED otherwise. An empty list is
 * reported as an error and yields null.
 */
package o;

import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DocumentStatusResolver {
    public static final RequiredDocumentsStatus resolve(List<? extends SaveRequiredDocument> list) {
        Checks.notNullParameter(list, "");
        // Callers must handle the null returned here for an empty list.
        if (list.isEmpty()) {
            ErrorReporter.report(new IllegalStateException("At least one required document is needed."));
            return null;
        }
        Iterable iterable = list;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator approvedIterator = iterable.iterator();
            while (true) {
                if (!approvedIterator.hasNext()) {
                    return RequiredDocumentsStatus.APPROVED;
                }
                // Entries are compared with the Approved singleton by equality, and the first one
                // that differs ends this pass and starts a rescan from the beginning.
                if ((!Checks.areEqual((SaveRequiredDocument) approvedIterator.next(), SaveRequiredDocument.Approved.INSTANCE))) {
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator requestedIterator = iterable.iterator();
                        while (true) {
                            if (!requestedIterator.hasNext()) {
                                return RequiredDocumentsStatus.SUBMITTED;
                            }
                            // For example, [Approved, Requested] fails the first pass at the
                            // second entry, and this rescan then returns MISSING.
                            if (((SaveRequiredDocument) requestedIterator.next()) instanceof SaveRequiredDocument.Requested) {
                                return RequiredDocumentsStatus.MISSING;
                            }
                        }
                    } else {
                        return RequiredDocumentsStatus.SUBMITTED;
                    }
                }
            }
        } else {
            return RequiredDocumentsStatus.APPROVED;
        }
    }
}
