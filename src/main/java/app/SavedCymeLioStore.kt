/*
 * Stores the whole claims form state as CBOR bytes in the saved state handle, with an injected
 * source and then an empty form as fallbacks.
 */
package app

import androidx.lifecycle.SavedStateHandle
import it.prima.feature.claims.form.CymeLioRepository
import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepType
import javax.inject.Inject
import kotlinx.serialization.cbor.Cbor

class SavedCymeLioStore @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val fallback: CymeLioStateSource,
) : CymeLioRepository {

    companion object {

        private const val FORM_STATE_KEY = "form_state"
    }

    /**
     * Lookup order: saved bytes, then fallback.load(), then a fresh state on the PRODUCT_TYPE step
     * with all other fields null.
     */
    override fun load(): CymeLioState = savedStateHandle.get<ByteArray>(FORM_STATE_KEY)
        ?.let { Cbor.decodeFromByteArray(CymeLioState.serializer(), it) }
        ?: fallback.load()
        ?: CymeLioState(null, CymeLioStepType.PRODUCT_TYPE, null, null, null, null, null, null, null, null, null, null, null)

    override fun save(state: CymeLioState) {
        // Overwrites earlier bytes, which load then reads first.
        savedStateHandle[FORM_STATE_KEY] = Cbor.encodeToByteArray(CymeLioState.serializer(), state)
    }
}
