/*
 * Maps each of the seven failure reasons to the UploadErrorType singleton of the same name, one
 * case per constant.
 */
package app;

public final class UploadErrorMapperImpl implements UploadErrorMapper {
    @Injectable
    public UploadErrorMapperImpl() {}

    @Override
    public final UploadErrorType map(DocumentUpload.Failure.Reason reason) {
        // A null reason throws NullPointerException here, before any case is tried.
        switch (reason) {
            case CorruptedFile:
                return UploadErrorType.CorruptedFile.INSTANCE;
            case MimeTypeNotAccepted:
                return UploadErrorType.MimeTypeNotAccepted.INSTANCE;
            case FileSizeExceeded:
                return UploadErrorType.FileSizeExceeded.INSTANCE;
            case TotalSizeExceeded:
                return UploadErrorType.TotalSizeExceeded.INSTANCE;
            case RetryUpload:
                return UploadErrorType.RetryUpload.INSTANCE;
            case Network:
                return UploadErrorType.Network.INSTANCE;
            case Generic:
                return UploadErrorType.Generic.INSTANCE;
            default:
                // Reached only by a reason constant with no case above.
                throw new NoMatchingBranchException();
        }
    }
}
