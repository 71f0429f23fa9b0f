/*
 * Supplies the upload-documents title for given params from UploadDocumentsViewModelModule.
 */
package o;

import it.prima.feature.uploaddocuments.upload.UploadDocumentsViewModelModule;

public final class UploadTitleProvider implements getDashboardRouter<String> {
    private ValueSource<UploadDocumentsParams> titleSource;

    public static String provideTitle(UploadDocumentsParams params) {
        String title = UploadDocumentsViewModelModule.INSTANCE.getTitle(params);
        // A null title is rejected with NullPointerException rather than handed to callers, in
        // line with the non-null contract in the message.
        if (title == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return title;
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
