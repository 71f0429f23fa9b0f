/*
 * Supplies the list of documents to upload by passing the given arguments to
 * UploadDocumentsViewModelModule.
 */
package o;

import java.util.List;

import it.prima.feature.uploaddocuments.DocumentToUpload;
import it.prima.feature.uploaddocuments.upload.UploadDocumentsViewModelModule;

public final class UploadDocumentsProvider implements InstanceFactory<List<DocumentToUpload>> {
    private InstanceProvider<DocumentsArguments> eventSource;

    @Override
    public final Object get() {
        throw null;
    }

    public static List<DocumentToUpload> provideUploadDocuments(DocumentsArguments documentsArguments) {
        List<DocumentToUpload> list = UploadDocumentsViewModelModule.INSTANCE.provideDocumentsToUpload(documentsArguments);
        // A null list from the module is rejected at once with a NullPointerException rather than
        // being handed on.
        if (list == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return list;
    }
}
