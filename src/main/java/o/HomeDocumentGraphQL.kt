package o

/** The HomeDocumentGraphQL fragment: a common home document's kind and address. */
data class HomeDocumentGraphQL(val type: HomeDocumentKind, val url: String)
