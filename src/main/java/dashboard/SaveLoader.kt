package dashboard

import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveSummary

/** Loads the full motor save that a summary on the dashboard stands for. */
interface SaveLoader {
    suspend fun loadSave(summary: SaveSummary): Save
}
