package it.prima.feature.roadassistance.searchaddress

import o.hideChild
import o.isPlaying
import o.resolveSystem

internal class SearchAddressRequest(
    private val model: SearchAddressViewModel,
    private val query: String
) : suspend (isPlaying) -> resolveSystem {

    override suspend fun invoke(scope: isPlaying): resolveSystem {
        // model.location may be null and is passed on as it is.
        val result = model.parameter.startPreview.GooglePayLifecycleObserver(query, model.location)
        when (result) {
            is hideChild.cancel -> model.onSearchSuccess(query, result.getDrawableState)
            is hideChild.GooglePayLifecycleObserver -> model.onSearchError(result.startPreview)
        }.also { }
        return resolveSystem.INSTANCE
    }
}
