/*
 * Interface adding no members to
 * NaturalEventsClaimDocumentsUploadViewModelViewModelStateserializer.
 */
package o;

public interface ImageProvider extends NaturalEventsClaimDocumentsUploadViewModelViewModelStateserializer {
}
