/*
 * Runs an optional card-side model and an optional image model over one camera preview frame and
 * card-finder rectangle, and bundles their predictions into an Output. Join builds both models
 * through their own factories and wraps them in a RegistersList. analyze gives each model an input
 * built from the same bitmap, preview bounds and finder rect, with Unit as its options. A model
 * that is null, or switched off in the AnalysisOptions, leaves its prediction null.
 */
package o

import android.graphics.Bitmap
import android.graphics.Rect

class RegistersList(
private val imageModel: Verifier<ImageModel.Input, Any, ImageModel.Prediction>?,
private val sideModel: Verifier<CardSideModel.Input, Any, CardSideModel.Prediction>?,
) : Verifier<RegistersList.Input, AnalysisOptions, RegistersList.Output> {

    /**
     * Factory whose create awaits the image model factory, then the side model factory.
     */
    class Join(
        private val imageModelFactory: VerifierFactory<ImageModel.Input, out Any, ImageModel.Prediction, out Verifier<ImageModel.Input, Any, ImageModel.Prediction>>,
        private val sideModelFactory: VerifierFactory<CardSideModel.Input, out Any, CardSideModel.Prediction, out Verifier<CardSideModel.Input, Any, CardSideModel.Prediction>>,
    ) : VerifierFactory<Input, AnalysisOptions, Output, RegistersList> {

        override suspend fun create() = RegistersList(
                imageModel = imageModelFactory.create(),
                sideModel = sideModelFactory.create(),
            )
    }

    data class Input(
        val cameraPreviewImage: PreviewImage<Bitmap>,
        val cardFinder: Rect,
    )

    /**
     * Either prediction is null when its model was absent or skipped for this frame.
     */
    class Output(
        val imagePrediction: ImageModel.Prediction?,
        val sidePrediction: CardSideModel.Prediction?,
    ) {
        // null when there is no side prediction to judge from
        val isCardSideDetected: Boolean? =
            sidePrediction?.side?.let {
                // True for both PAN and NO_PAN, so it reports that a side was recognised, not
                // which one; any other Side value gives false.
                it == CardSideModel.Prediction.Side.NO_PAN ||
                    it == CardSideModel.Prediction.Side.PAN
            }
    }

    // The side model runs before the image model; each only when enabled in the options.
    override suspend fun analyze(
        progressed: Input,
        offset: AnalysisOptions,
    ) =
        Output(
            sidePrediction = sideModel?.takeIf { offset.runSideModel }
                ?.analyze(
                    CardSideModel.createInput(
                        progressed.cameraPreviewImage.image,
                        progressed.cameraPreviewImage.bounds,
                        progressed.cardFinder,
                    ),
                    Unit,
                ),
            imagePrediction = imageModel?.takeIf { offset.runImageModel }
                ?.analyze(
                    ImageModel.createInput(
                        progressed.cameraPreviewImage.image,
                        progressed.cameraPreviewImage.bounds,
                        progressed.cardFinder,
                    ),
                    Unit,
                ),
        )
}
