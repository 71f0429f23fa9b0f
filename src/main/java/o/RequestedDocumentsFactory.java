/*
 * Gets the requested save documents for a ScreenState from PickSaveDocumentsViewModelModule and
 * turns a null result into a NullPointerException, so a returned list is never null.
 */
package o;

import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument;

public final class RequestedDocumentsFactory implements ValueFactory<java.util.List<SaveRequiredDocument.Requested>> {
    private ValueProvider<ScreenState> provider;

    public static java.util.List<SaveRequiredDocument.Requested> provideRequestedDocuments(ScreenState screenState) {
        java.util.List<SaveRequiredDocument.Requested> documents = it.prima.feature.uploaddocuments.picker.PickSaveDocumentsViewModelModule.INSTANCE.provideRequestedDocuments(screenState);
        if (documents == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            java.util.List checked = (java.util.List) documents;
            return documents;
        }
    }

    @Override
    public final Object get() {
        // Throwing null raises NullPointerException, so get never supplies a value; the list is
        // reached only through the static provideRequestedDocuments.
        throw null;
    }
}
