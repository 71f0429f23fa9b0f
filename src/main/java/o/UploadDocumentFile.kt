package o

/** The file of [UploadDocumentMutation]: its content (a PDF) as base64. */
data class UploadDocumentFile(val base64: String)
