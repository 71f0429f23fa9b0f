/*
 * Supplies the upload-documents error companion by delegating to DocumentsModule and failing with
 * a NullPointerException when the module returns null, so callers never receive null from provide.
 */
package o;

import it.prima.feature.documents.DocumentsModule;

public final class DocumentsProvider implements InstanceProvider<UploadDocumentsErrorCompanion> {
    private DependencyHolder<DocumentsInput> documents;

    public static UploadDocumentsErrorCompanion provide(DocumentsInput documentsInput) {
        UploadDocumentsErrorCompanion companion = DocumentsModule.INSTANCE.provideUploadDocumentsErrorCompanion(documentsInput);
        if (companion == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return companion;
    }

    @Override
    public final UploadDocumentsErrorCompanion get() {
        throw null;
    }
}
