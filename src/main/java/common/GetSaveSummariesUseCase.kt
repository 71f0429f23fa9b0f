package common

import it.prima.feature.quotation.motor.save.model.SaveSummary
import javax.inject.Inject

/** The user's motor saves as the first sync stored them. */
class GetSaveSummariesUseCase @Inject constructor(private val savesRepository: SavesRepository) {
    suspend operator fun invoke(): List<SaveSummary> = savesRepository.getSaves()
}
