/*
 * Launches a save link wrapped in two click-tracking URLs and checks which screen opens and what
 * its intent carries. saveLink encodes the guarantees path into the inner URL's "r" parameter,
 * then encodes that whole URL into the outer link's path. save-1 opens a SaveActivity whose "save"
 * extra holds a CBOR-encoded Save. save-2 ends on MainActivity with an error message extra.
 */
package it.prima.feature.deeplink

import android.content.Intent
import android.net.Uri
import it.prima.MainActivity
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.detail.SaveActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.serialization.cbor.Cbor

/** The mailed link to a motor save's guarantees page (o.GuaranteesRequestActivity) opens the save. */
@RunWith(RobolectricTestRunner::class)
class SaveLinkTest {
    @get:Rule
    val backend = StandInServer()

    /** A click-tracking link whose page's "r" is the save's guarantees page, as the save-spooning mail sends it. */
    private fun saveLink(saveId: String) = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(
            "https://click.example/ls/" + Uri.encode(
                "https://click.example/ls/click?r=" + Uri.encode("/preventivo/auto/$saveId/garanzie?utm_campaign=save_spooning"),
            ),
        ),
    )

    @Test
    fun theLinkOpensTheSaveAboveTheMainScreen() {
        val driver = AppDriver().logIn().launch(saveLink("save-1"))
        driver.settleUntil { driver.current is SaveActivity }

        assertTrue(driver.current.toString(), driver.current is SaveActivity)
        val intent = driver.current!!.intent
        // The extra holds CBOR bytes, decoded with Save's own serializer to read the save's id.
        assertEquals("save-1", Cbor.decodeFromByteArray(Save.serializer(), intent.getByteArrayExtra("save")!!).id)
        // summary_source must record that the save was opened from an email.
        assertEquals(QuotationRouter.Origin.EMAIL, intent.getSerializableExtra("summary_source"))
    }

    @Test
    fun aSaveWhoseStatusTheAppDoesNotReadOpensTheMainScreenWithTheLinksError() {
        val driver = AppDriver().logIn().launch(saveLink("save-2"))
        // The wait ends once the activity on top carries the error extra, whatever activity it is;
        // the next line checks that it is MainActivity.
        driver.settleUntil { driver.current?.intent?.getStringExtra("custom_error_message") != null }

        assertTrue(driver.current.toString(), driver.current is MainActivity)
        assertEquals(
            "Non è possibile aprire questo preventivo nell'app.",
            driver.current?.intent?.getStringExtra("custom_error_message"),
        )
    }
}
