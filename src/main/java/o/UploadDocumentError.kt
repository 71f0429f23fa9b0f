package o

/** The refusals of [UploadDocumentMutation]; a code this build doesn't know reads as UNKNOWN__. */
enum class UploadDocumentError {
    SAVE_NOT_FOUND,
    DOCUMENT_NOT_REQUESTED,
    INVALID_FILE,
    UNKNOWN__,
}
