package it.prima.feature.documents.picker

/** Where a picked file came from. */
enum class DocumentSource
