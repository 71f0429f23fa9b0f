/*
 * Recognises links to a motor quote's guarantees page and pulls a save identifier from their "r"
 * query parameter, reusing the link handling and injected stores of SaveLinkHandler.
 */
package o;

import android.content.Context;
import android.net.Uri;

import app.SaveSource;
import app.SessionStorage;
import common.DashboardRouter;
import javax.inject.Inject;

import it.prima.feature.quotation.QuotationRouter;

public final class GuaranteesRequestActivity extends SaveLinkHandler
{
    private final String pathPattern;
    
    @Inject
    public GuaranteesRequestActivity(final Context context, final SessionStorage sessionStore, final SaveSource saveRepository, final StatusRepository statusRepository, final DashboardRouter navigationFactory, final QuotationRouter quotationRouter) {
        super(context, sessionStore, saveRepository, statusRepository, navigationFactory, quotationRouter);
        // The single group captures word characters, digits and hyphens, so
        // "/preventivo/auto/ab-12/garanzie?x=1" matches with "ab-12"; a literal "?" must follow
        // "garanzie".
        this.pathPattern = "/preventivo/auto/([\\w\\d-]+)/garanzie\\?.*";
    }
    
    @Override
    public final String getPathPattern() {
        return this.pathPattern;
    }
    
    @Override
    protected final String extractSaveId(final Uri uri) {
        // Any exception thrown while parsing or extracting is swallowed and reported as null,
        // meaning no save ID.
        try {
            String saveId = null;
            final Uri segmentUri = this.parseSegmentUri(uri);
            if (segmentUri != null) {
                final String saveParam = segmentUri.getQueryParameter("r");
                // only "r" values containing "save_spooning" are accepted
                if (saveParam != null && saveParam.contains("save_spooning")) {
                    saveId = saveParam;
                }
                if (saveId != null) {
                    // The accepted value is narrowed to the group returned by extractPatternGroup
                    // before being returned.
                    saveId = this.extractPatternGroup(saveId);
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
