package app

import it.prima.feature.quotation.motor.save.model.Save

/**
 * Fetches the [Save] source instance
 */
interface SaveSource {

    /**
     * When this returns null, OpenLatestSaveImpl falls back to downloading the save remotely.
     */
    suspend fun fetchSave(
        id: String
    ): Save?

}
