/*
 * Gets screen text for a ScreenState from PickSaveDocumentsViewModelModule and throws
 * NullPointerException instead of returning null.
 */
package o;

public final class DocumentsTextFactory implements ValueFactory<String> {
    private ValueProvider<ScreenState> provider;

    public static String provideText(ScreenState screenState) {
        String text = it.prima.feature.uploaddocuments.picker.PickSaveDocumentsViewModelModule.INSTANCE.provideText(screenState);
        if (text != null) {
            String checked = text;
            return text;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        // Throwing null raises NullPointerException, so get never yields a value; the text is
        // available only through the static provideText.
        throw null;
    }
}
