/*
 * Rereads and decodes the field-office postal code bytes on every call; null when no entry, bundle
 * or bytes.
 */
package o

import it.prima.feature.places.ZipCode

class FieldOfficeZipCodeProvider(
    private val demoted: SavedState
) : () -> ZipCode? {
    override fun invoke() =
        demoted.getEntry(BundleKeys.EntryKeys.FIELD_OFFICE_POSTAL_CODE.key)?.bundle?.getByteArray("data")?.let {
            PipelineHelper.decode(ZipCode, it)
        }
}
