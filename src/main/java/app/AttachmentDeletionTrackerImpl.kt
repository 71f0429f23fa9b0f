/*
 * Reports the deletion of a document attachment to the event tracker, sending one fixed content
 * path string chosen by the attachment's type.
 */
package app

internal class AttachmentDeletionTrackerImpl @InjectConstructor constructor(
    private val eventTracker: EventTracker,
) : AttachmentDeletionTracker {
    override fun onAttachmentDeleted(attachmentType: DocumentAttachment.AttachmentType) {
        // The when is used as a value with no else branch, so a new attachment type will not
        // compile until it gets its own path.
        val contentPath =
            when (attachmentType) {
                DocumentAttachment.AttachmentType.DAMAGE_PHOTO -> "delete_foto_del_danno"
                DocumentAttachment.AttachmentType.PREVIOUS_INSURANCE_CONTRACT -> "delete_contratto_precedente"
                DocumentAttachment.AttachmentType.CURRENT_INSURANCE_CONTRACT -> "delete_contratto_firmato"
            }

        eventTracker.track(contentPath)
    }

    companion object
}
