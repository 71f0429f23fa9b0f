package common

import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.SaveSummary
import java.time.ZonedDateTime

/** A save that the user hid from the home: a motor save summary or a home save. */
sealed class HiddenSave {
    abstract fun id(): String

    /** When the save was made; the list shows the newest first. */
    abstract fun timestamp(): ZonedDateTime

    data class Motor(val summary: SaveSummary) : HiddenSave() {
        override fun id(): String = summary.id

        override fun timestamp(): ZonedDateTime = summary.creationDate
    }

    data class Home(val homeSave: HomeSave) : HiddenSave() {
        override fun id(): String = homeSave.id

        override fun timestamp(): ZonedDateTime = homeSave.creationDate
    }
}

/** What the hidden saves screen shows; [showEmptyText] when no save is hidden. */
data class HiddenSavesUiState(val hiddenSaves: List<HiddenSave>, val showEmptyText: Boolean)

sealed class HiddenSavesEvent {
    data class UnhideClicked(val item: HiddenSave) : HiddenSavesEvent()
}

sealed class HiddenSavesEffect {
    /** The save shows in the home again. */
    data object SaveUnhidden : HiddenSavesEffect()
}
