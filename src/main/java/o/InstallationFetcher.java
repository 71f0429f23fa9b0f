/*
 * Runs after two providers finish, one for an ID and one for a token. It returns a failed result
 * for the first provider that did not succeed, or otherwise the api call built from both values.
 */
package o;

import java.util.Date;
import java.util.Map;

public final class InstallationFetcher implements convertEllipsizeToTruncateAt {
    private getNaturalEventsDocumentsUpload api;
    private isToolbar idProvider;
    private Map options;
    private isToolbar tokenProvider;
    private Date timestamp;

    public InstallationFetcher(getNaturalEventsDocumentsUpload api, isToolbar idProvider, isToolbar tokenProvider, Date timestamp, Map options) {
        this.api = api;
        this.idProvider = idProvider;
        this.tokenProvider = tokenProvider;
        this.timestamp = timestamp;
        this.options = options;
    }

    @Override
    public final Object extraCallbackWithResult(isToolbar task) {
        getStatusBarScrim failed;
        getNaturalEventsDocumentsUpload api = this.api;
        isToolbar idProvider = this.idProvider;
        isToolbar tokenProvider = this.tokenProvider;
        Date timestamp = this.timestamp;
        Map options = this.options;
        // The ID is checked first, so when both fail only the ID message and its cause are
        // reported.
        if (!idProvider.extraCallbackWithResult()) {
            failed = new getStatusBarScrim<>();
            failed.onActivityResized(new ClaimDossierCompanion("Firebase Installations failed to get installation ID for fetch.", idProvider.ICustomTabsCallback()));
        } else if (!tokenProvider.extraCallbackWithResult()) {
            failed = new getStatusBarScrim<>();
            failed.onActivityResized(new ClaimDossierCompanion("Firebase Installations failed to get installation auth token for fetch.", tokenProvider.ICustomTabsCallback()));
        } else {
            // The ID result must be a String and the token result a
            // QuoteGuaranteePriceConfiguration, or these casts throw ClassCastException.
            return api.onActivityLayout((String) idProvider.onActivityResized(), ((QuoteGuaranteePriceConfiguration) tokenProvider.onActivityResized()).onActivityLayout(), timestamp, options);
        }
        return failed;
    }
}
