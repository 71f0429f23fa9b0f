/*
 * Supplies a road-accident documents-upload step object by delegating to a module singleton,
 * either statically or through extraCallbackWithResult, which first pulls its argument from
 * argumentProvider.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.CymeLioRoadAccidentDocumentsUploadViewModelModule;

public final class DocumentsUploadProvider implements getDashboardRouter<CymeLioStepData.DocumentsUpload>
{
    private notifyPermissionResponse<ApiUsageEventa> argumentProvider;
    
    public static CymeLioStepData.DocumentsUpload provideDocumentsUpload(final ApiUsageEventa argument) {
        final CymeLioStepData.DocumentsUpload documentsUpload = CymeLioRoadAccidentDocumentsUploadViewModelModule.INSTANCE.provideDocumentsUpload(argument);
        if (documentsUpload != null) {
            return (CymeLioStepData.DocumentsUpload)documentsUpload;
        }
        // A null from the module is rejected here, so callers never receive null from this
        // provider.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public final Object extraCallbackWithResult() {
        return provideDocumentsUpload(this.argumentProvider.extraCallbackWithResult());
    }
}
