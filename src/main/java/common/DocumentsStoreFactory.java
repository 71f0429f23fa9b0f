/*
 * Provides the documents store by delegating to the Binding module and turning a null result into
 * a NullPointerException.
 */
package common;

import it.prima.feature.insurance.detail.documents.Binding;

public final class DocumentsStoreFactory implements InstanceFactory<DocumentsStore> {
    private InstanceProvider<DocumentsData.Source> sourceProvider;

    public static DocumentsStore provideStore(DocumentsData.Source source, DocumentsActions.Handler handler, EventTracker eventTracker) {
        DocumentsStore store = Binding.INSTANCE.provideStore(source, handler, eventTracker);
        // A null store is refused rather than passed on to callers that expect a value.
        if (store != null) {
            return store;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw null;
    }
}
