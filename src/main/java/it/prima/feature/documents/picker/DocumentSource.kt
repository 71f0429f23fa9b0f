package it.prima.feature.documents.picker

/** Where a picked file came from: the gallery, the camera or a PDF document. */
enum class DocumentSource {
    IMAGE,
    PHOTO,
    PDF,
}
