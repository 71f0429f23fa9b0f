/*
 * Returns the registered-office postal code decoded from saved-state bytes on each invocation, or
 * null if nothing is stored.
 */
package o

import it.prima.feature.places.ZipCode

class RegisteredOfficeZipCodeProvider(
    private val demoted: SavedState
) : () -> ZipCode? {
    override fun invoke() =
        demoted.getEntry(BundleKeys.EntryKeys.REGISTERED_OFFICE_POSTAL_CODE.key)?.bundle?.getByteArray("data")?.let {
            PipelineHelper.decode(ZipCode, it)
        }
}
