/*
 * Checks how SaveLoadingActivity picks the motor save to open. It finds a save either by id
 * through createIntent or by a plate sent as a ProtoBuf-encoded SecretString, and falls back to
 * MainActivity when nothing matches. Each launch runs through an AppDriver logged in against the
 * rule's backend, and openedSave decodes the Save that SaveActivity received as CBOR bytes under
 * the "save" extra. The plate lookup needs the home section's sync to have stored the save
 * summaries, so the home launch must come before the plate intents.
 */
package it.prima.feature.quotation.motor.loading

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.detail.SaveActivity
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.secret.SecretString
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.cbor.Cbor
import kotlinx.serialization.protobuf.ProtoBuf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The motor save's loading screen (the quotation router's quotationIntent) finds a save by id or plate; the MGM discount card. */
@OptIn(ExperimentalSerializationApi::class)
@RunWith(RobolectricTestRunner::class)
class SaveLoadingActivityTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Precondition: the current screen must be a SaveActivity carrying the "save" extra, or the
     * cast or the !! throws. The bytes must be CBOR for the Save serializer.
     */
    private fun AppDriver.openedSave(): Save =
        Cbor.decodeFromByteArray(Save.serializer(), (current as SaveActivity).intent.getByteArrayExtra("save")!!)

    @Test
    fun aSaveIdOpensTheSaveFetchedFromTheBackendAndAnUnknownOneTheHomeTab() {
        val found = AppDriver().logIn().launch(SaveLoadingActivity.createIntent(app, "save-1", QuotationRouter.Origin.EMAIL))

        assertTrue(found.current is SaveActivity)
        assertEquals("save-1", found.openedSave().id)
        // The origin given to createIntent must reach SaveActivity unchanged under summary_source.
        assertEquals(QuotationRouter.Origin.EMAIL, found.current!!.intent.getSerializableExtra("summary_source"))
        assertTrue(found.screenText().toString(), "Fiat Panda" in found.screenText())

        // An id the backend has no save for ends on MainActivity rather than on a save screen.
        val missing = AppDriver().logIn().launch(SaveLoadingActivity.createIntent(app, "no-such-save", QuotationRouter.Origin.EMAIL))
        assertTrue(missing.current is MainActivity)
    }

    @Test
    fun aPlateNumberOpensTheNewestSaveForThatPlate() {
        // Without save-4, which awaits documents, save-2 is the plate's newest save.
        @Suppress("UNCHECKED_CAST")
        (backend.server.state.accounts[0]["saves"] as MutableList<Map<String, Any?>>).removeIf { it["id"] == "save-4" }
        // The home tab's first sync stores the save summaries that the plate is looked up in.
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        // The plate is passed as ProtoBuf bytes of a SecretString under plate_number, not as a
        // plain string.
        val plate = ProtoBuf.encodeToByteArray(SecretString.serializer(), SecretString("AB123CD"))

        driver.launch(
            Intent(app, SaveLoadingActivity::class.java).putExtra("plate_number", plate)
                .putExtra("summary_source", QuotationRouter.Origin.SAVE_NOTIFICATION)
        )

        assertTrue(driver.current is SaveActivity)
        assertEquals("save-2", driver.openedSave().id)
        // save-2 carries the discount that insurance ins-1 earned: its card names that insurance's plate.
        val text = driver.screenText()
        assertTrue(text.toString(), "Sconto Invita un amico" in text && text.any { "polizza AB123CD" in it })

        // A plate that matches no stored summary falls back to MainActivity, the same as the
        // unknown id above.
        val unknownPlate = ProtoBuf.encodeToByteArray(SecretString.serializer(), SecretString("ZZ999ZZ"))
        driver.launch(
            Intent(app, SaveLoadingActivity::class.java).putExtra("plate_number", unknownPlate)
                .putExtra("summary_source", QuotationRouter.Origin.SAVE_NOTIFICATION)
        )
        assertTrue(driver.current is MainActivity)
    }
}
