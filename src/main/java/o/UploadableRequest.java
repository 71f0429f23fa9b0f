/*
 * Interface with no members of its own, extending offsetPositionRecordsForMove.ICustomTabsCallback
 * and marked @supportsUploading.
 */
package o;

@supportsUploading
public interface UploadableRequest extends offsetPositionRecordsForMove.ICustomTabsCallback {
}
