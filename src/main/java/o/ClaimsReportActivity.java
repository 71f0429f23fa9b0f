/*
 * Interface that adds no members to the interface it extends.
 */
package o;

public interface ClaimsReportActivity extends NaturalEventsClaimDocumentsUploadViewModelViewModelStateserializer {
}
