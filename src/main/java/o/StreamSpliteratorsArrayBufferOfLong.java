/*
 * Supplies FamilyStandaloneQuotePreviewData by asking
 * HomeStandaloneQuotePreviewViewModelModule.INSTANCE for it from an ApiUsageEventa. The instance
 * extraCallbackWithResult always throws NullPointerException through throw null.
 */
package o;

public final class StreamSpliteratorsArrayBufferOfLong
implements getDashboardRouter<it.prima.feature.quotation.home.quote.standalone.FamilyStandaloneQuotePreviewData> {
    private notifyPermissionResponse<ApiUsageEventa> provider;

    public static it.prima.feature.quotation.home.quote.standalone.FamilyStandaloneQuotePreviewData provideFamilyStandaloneQuotePreviewData(ApiUsageEventa apiUsageEventa) {
        it.prima.feature.quotation.home.quote.standalone.FamilyStandaloneQuotePreviewData data = it.prima.feature.quotation.home.standalone.HomeStandaloneQuotePreviewViewModelModule.INSTANCE.onActivityLayout(apiUsageEventa);
        // A null from the module becomes a NullPointerException with a message, so callers never
        // receive null.
        if (data == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return data;
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
