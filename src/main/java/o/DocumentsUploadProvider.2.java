/*
 * Supplies the step data for the natural-events documents-upload claim step by handing an
 * UploadStepInput to the fragment's Binder; createUpload is the static path that produces the
 * value.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.NaturalEventsClaimDocumentsUploadFragment;

public final class DocumentsUploadProvider implements InstanceFactory<CymeLioStepData.NaturalEventsDocumentsUpload>
{
    private InstanceProvider<UploadStepInput> inputSource;

    public static CymeLioStepData.NaturalEventsDocumentsUpload createUpload(final UploadStepInput input)
    {
        final CymeLioStepData.NaturalEventsDocumentsUpload upload = NaturalEventsClaimDocumentsUploadFragment.Binder.INSTANCE.provideStepData(input);
        if (upload != null)
        {
            return upload;
        }
        // A null from the binder becomes a NullPointerException, so createUpload never returns
        // null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final CymeLioStepData.NaturalEventsDocumentsUpload get()
    {
        throw null;
    }
}
