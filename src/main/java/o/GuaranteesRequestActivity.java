package o;

import android.content.Context;
import android.net.Uri;

import it.prima.feature.quotation.QuotationRouter;

public final class GuaranteesRequestActivity extends RoadAssistanceRequestActivity
{
    private final String pathPattern;
    
    @createLocalApprovalIntent
    public GuaranteesRequestActivity(final Context context, final isPersisted isPersisted, final ReduceOpsCountingSinkOfInt reduceOpsCountingSinkOfInt, final ReduceOps7ReducingSink reduceOps7ReducingSink, final getAmountToBePaid getAmountToBePaid, final QuotationRouter quotationRouter) {
        super(context, isPersisted, reduceOpsCountingSinkOfInt, reduceOps7ReducingSink, getAmountToBePaid, quotationRouter);
        // The id segment allows word characters, digits and hyphens, and the escaped "?" makes a
        // query string mandatory: "/preventivo/auto/ab-12/garanzie?x=1" fits, ".../garanzie" does
        // not.
        this.pathPattern = "/preventivo/auto/([\\w\\d-]+)/garanzie\\?.*";
    }
    
    @Override
    public final String getPathPattern() {
        return this.pathPattern;
    }
    
    @Override
    protected final String extractSaveId(final Uri uri) {
        try {
            String saveId = null;
            final Uri segmentUri = this.parseSegmentUri(uri);
            if (segmentUri != null) {
                final String saveParam = getOverdueExpirationDate.azQ_(segmentUri, "r");
                // only "r" values containing "save_spooning" are accepted
                if (saveParam != null && getInterfaceCount.ICustomTabsCallback(saveParam, "save_spooning")) {
                    saveId = saveParam;
                }
                if (saveId != null) {
                    // Only an accepted value is resolved.
                    saveId = this.resolveSaveId(saveId);
                }
            }
            else {
                saveId = null;
            }
            return saveId;
        }
        catch (Exception ex) {
            return null;
        }
    }
}
