/*
 * Builds a DocumentPicker from its dependencies through a static helper that delegates to the
 * picker module and turns a null result into a NullPointerException.
 */
package core;

public final class DocumentPickerProvider implements ObjectFactory<DocumentPicker> {

    private ValueProvider<PickerDependencies> accessHolder;

    @Override
    public final Object get() {
        throw null;
    }

    public static DocumentPicker fromAccessToken(PickerDependencies accessHolder) {
        DocumentPicker result = it.prima.picker.di.DocumentPickerModule.INSTANCE.provideDocumentPicker(accessHolder);
        // A null result fails at this point, so callers never receive null from this helper.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
