/*
 * Maps each DocumentUpload failure reason to an UploadErrorType.
 */
package app;

public interface UploadErrorMapper {
    UploadErrorType map(DocumentUpload.Failure.Reason reason);
}
