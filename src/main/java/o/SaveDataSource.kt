package o

import app.SaveSource
import it.prima.feature.quotation.motor.save.model.Save

/** The app's local store of the user's whole motor saves ([SaveDataSourceImpl]). */
interface SaveDataSource : SaveSource {
    suspend fun store(saves: List<Save>)

    /** Forgets every stored save. */
    suspend fun refresh()

    /** Forgets the stored save with this id. */
    suspend fun refresh(saveId: String)
}
