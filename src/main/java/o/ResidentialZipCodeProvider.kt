/*
 * Returns the residential postal code decoded from saved-state bytes on each invocation, with
 * nothing cached between calls.
 */
package o

import it.prima.feature.places.ZipCode

class ResidentialZipCodeProvider(
    private val demoted: SavedState
) : () -> ZipCode? {
    override fun invoke() =
        demoted.getEntry(BundleKeys.EntryKeys.RESIDENTIAL_ADDRESS_POSTAL_CODE.key)?.bundle?.getByteArray("data")?.let {
            PipelineHelper.decode(ZipCode, it)
        }
}
