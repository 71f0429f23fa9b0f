/*
 * Maps file upload events to tracking keys for the injected sink: only rejected MIME types and
 * retry actions are sent, and every other action is ignored.
 */
package app

class FileUploadEventTracker @Inject constructor(private val sink: UploadEventSink) : FileUploadEventHandler {

    companion object
    override fun onEvent(event: FileUpload.Event) {
        val value = when (event.action) {
            FileUpload.Event.Action.MimeTypeNotAccepted -> "file_format"
            FileUpload.Event.Action.RetryUpload -> "reupload"
            else -> null
        }
        if (value != null) {
            sink.track(value)
        }
    }
}
