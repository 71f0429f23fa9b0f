/*
 * Declares turning an upload request into a result.
 */
package o;

public interface Uploader {
    UploadResult upload(UploadRequest uploadRequest);
}
