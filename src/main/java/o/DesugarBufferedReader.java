/*
 * Holds a hasNext config and a getEstimatedNetworkDownloadBytes of Faq. Each is passed to
 * getGroupOfPlatformPermission.extraCallback before being stored in a public final field.
 */
package o;

public final class DesugarBufferedReader {
    public final hasNext config;
    public final getEstimatedNetworkDownloadBytes<it.prima.feature.faq.api.Faq> faqs;

    @createLocalApprovalIntent
    public DesugarBufferedReader(hasNext config, getEstimatedNetworkDownloadBytes<it.prima.feature.faq.api.Faq> faqs) {
        super();
        getGroupOfPlatformPermission.extraCallback(config, "");
        getGroupOfPlatformPermission.extraCallback(faqs, "");
        this.config = config;
        this.faqs = faqs;
    }
}
