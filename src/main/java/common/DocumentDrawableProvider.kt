package common

import androidx.annotation.DrawableRes
import it.prima.domain.documents.DocumentType

/** The icon that a document type is shown with. */
interface DocumentDrawableProvider {
    @DrawableRes
    fun getDrawableRes(type: DocumentType): Int
}
