package o

import app.DocumentSpec

data class FamilyStandaloneQuotePreviewData(val documents: List<Document>) {
    /**
     * toString reports the name ViewState, not the class name, so any log or text matching uses
     * that label.
     */
    override fun toString(): String = "ViewState(documents=$documents)"

    public data class Document(val uiName: String, val document: DocumentSource) {

        /**
         * Where a document comes from: a document spec, or a plain URL.
         */
        public sealed class DocumentSource {
            public data class WithSpec(val spec: DocumentSpec) : DocumentSource()
            public data class FallBack(val url: String) : DocumentSource()
        }
    }

}
