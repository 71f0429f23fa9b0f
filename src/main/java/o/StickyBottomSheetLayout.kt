/*
 * Fetches a result from the injected view, copies each received parameter's name and value into
 * the store, and replaces a successful payload with the GlEsVersion object.
 */
package o

import javax.inject.Inject

class StickyBottomSheetLayout @Inject constructor(
    private val bottomSheetArrowView: BottomSheetArrowView,
    private val parameterSerializer: TrackingParameterStore
) : ResultLoader {

    override suspend fun load(): Result<PrimaTrackingWorker, GlEsVersion> {
        val result = bottomSheetArrowView.fetchResult()

        // Records every received tracking parameter; a success carries no data onward.
        if (result is Result.Success) {
            result.value.forEach { parameter ->
                parameterSerializer.addParameter(parameter.name, parameter.value)
            }
        }
        // A failure is returned as the same instance, and nothing has been stored for it.
        return when (result) {
            is Result.Success -> Result.Success(GlEsVersion)
            is Result.Failure -> result
        }
    }
}
