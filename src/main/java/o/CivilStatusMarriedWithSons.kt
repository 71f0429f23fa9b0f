/*
 * Defines a closed set of action values: three data classes carry a document spec, a flag or
 * documents, and eight singletons carry no state. Because the class is sealed, a when over
 * DocumentsAction can be exhaustive without an else branch, so each new subtype must then be
 * handled in every such when.
 */
package o

import app.DocumentSpec

import it.prima.domain.documents.Document

sealed class DocumentsAction {
    /**
     * Data classes compare by their properties, so two actions holding equal specs are equal and
     * hash alike.
     */
    data class OpenDocument(val documentSpec: DocumentSpec) : DocumentsAction()
    data class PickFile(val contactCounterpart: Boolean) : DocumentsAction()
    /**
     * Only the first document may be null; the second must be given whenever this action is built.
     */
    data class ShowDocumentsInfo(
        val caiModule: Document?,
        val claimComplaint: Document,
        val contactCounterpart: Boolean
    ) : DocumentsAction()

    // The singletons below have fixed string and hash forms.
    object Close : DocumentsAction() {
        override fun toString(): String = "ICustomTabsCallback"
        /**
         * The type check keeps equals consistent with the constant hash code, so equal values
         * always hash alike; the identity check is only a fast path.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Close
        override fun hashCode(): Int = 445188459
    }

    object NavigateBack : DocumentsAction() {
        override fun toString(): String = "extraCallback"
        override fun equals(other: Any?): Boolean = this === other || other is NavigateBack
        override fun hashCode(): Int = 1395108973
    }

    object Retry : DocumentsAction() {
        override fun toString(): String = "onPostMessage"
        override fun equals(other: Any?): Boolean = this === other || other is Retry
        override fun hashCode(): Int = 1139912085
    }

    object ShowLoading : DocumentsAction() {
        override fun toString(): String = "onMinimized"
        override fun equals(other: Any?): Boolean = this === other || other is ShowLoading
        override fun hashCode(): Int = 1943970876
    }

    object HideLoading : DocumentsAction() {
        override fun toString(): String = "onNavigationEvent"
        override fun equals(other: Any?): Boolean = this === other || other is HideLoading
        override fun hashCode(): Int = 655958407
    }

    object ShowError : DocumentsAction() {
        override fun toString(): String = "onRelationshipValidationResult"
        override fun equals(other: Any?): Boolean = this === other || other is ShowError
        override fun hashCode(): Int = -2107772347
    }

    object TakePhoto : DocumentsAction() {
        override fun toString(): String = "onMessageChannelReady"
        override fun equals(other: Any?): Boolean = this === other || other is TakePhoto
        override fun hashCode(): Int = 1146556041
    }

    object OpenGallery : DocumentsAction() {
        override fun toString(): String = "asBinder"
        /**
         * Like the other singletons, this one prints as the fixed string above rather than its
         * object name, so logs show that string.
         */
        override fun equals(other: Any?): Boolean = this === other || other is OpenGallery
        override fun hashCode(): Int = 707573019
    }
}
