/*
 * Supplies the document picker by asking the given factory to create one for the given picker
 * host.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload

import common.DocumentPickerFactory
import common.DocumentPickerHost
import it.prima.picker.DocumentPicker

object CymeLioDocumentsUploadFragmentModule {

    fun provideDocumentPicker(
        fragment: DocumentPickerHost,
        factory: DocumentPickerFactory,
    ): DocumentPicker = factory.createPicker(fragment)
}
