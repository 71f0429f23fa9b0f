/*
 * Pre-processes a motor document before upload by passing the document type and continuation
 * unchanged to the delegate. It returns the delegate's result as it is.
 */
package o;

import it.prima.domain.documents.Document;
import it.prima.domain.documents.DocumentType;

public final class UploadDocumentsErrorPreProcessorImpl implements UploadDocumentsErrorPreProcessor {
    private final DocumentPreProcessingSource delegate;

    @createLocalApprovalIntent
    public UploadDocumentsErrorPreProcessorImpl(DocumentPreProcessingSource delegate) {
        NullChecks.checkNotNullParameter(delegate, "");
        this.delegate = delegate;
    }

    public final Object preProcess(DocumentType.Motor.Common common, registerSessionCallback<? super Document> continuation) {
        return this.delegate.preProcess(common, continuation);
    }
}
