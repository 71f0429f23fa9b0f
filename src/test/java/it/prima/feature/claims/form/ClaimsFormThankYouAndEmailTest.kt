/*
 * Robolectric tests that open the claims form's last screens straight from their intents and check
 * what each screen does. The thank-you tests tap the home button, wait until MainActivity is
 * current, and check whether the claims tab shows. The mail tests install a mail app first, launch
 * the sending screen, tap "Invia email", and read the driver's last mail for its recipient,
 * subject and body. The privacy test registers an app for the notice's URL, taps the notice, and
 * reads the data of the last entry in the driver's unbuilt list.
 */
package it.prima.feature.claims.form

import android.content.Intent
import android.net.Uri
import it.prima.MainActivity
import it.prima.feature.claims.email.MotorClaimsEmailData
import it.prima.feature.claims.form.ui.privacy.CymeLioPrivacyActivity
import it.prima.feature.claims.form.ui.sendemail.SendEmailForHomeClaimActivity
import it.prima.feature.claims.form.ui.thankyou.DossierSubmittedThankYouActivity
import it.prima.feature.claims.form.ui.thankyou.RoadAccidentDossierSubmittedThankYouActivity
import it.prima.secret.SecretString
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.time.LocalDate
import kotlinx.serialization.protobuf.ProtoBuf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The form's last screens, each opened by its own intent (the form isn't built): the thank-you
 * pages lead back, the e-mail pages write the claim's mail, the privacy page opens its notices.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormThankYouAndEmailTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * A getter, so the application is read from RuntimeEnvironment each time it is used.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aSentDossierLeadsHomeAndARoadAccidentBackToTheClaimsTab() {
        val driver = AppDriver().logIn().launch(DossierSubmittedThankYouActivity.newIntent(app))
        assertTrue(driver.screenText().contains("Denuncia inviata"))
        driver.tap("Torna alla home")
        driver.settleUntil { driver.current is MainActivity }
        // The general thank-you page reaches MainActivity without the claims tab, unlike the road
        // accident page below.
        assertTrue(!driver.showsClaimsTab())

        // A fresh driver without logIn, so this case does not rely on the first driver's session.
        val accident = AppDriver().launch(RoadAccidentDossierSubmittedThankYouActivity.createIntent(app))
        accident.tap("Torna alla home")
        accident.settleUntil { accident.showsClaimsTab() }
        assertTrue(accident.showsClaimsTab())
    }

    @Test
    fun aMotorClaimsMailCarriesWhatTheFormKnows() {
        // Installed before launch, so a mail app is already there when "Invia email" is tapped.
        installMailApp()
        val data = MotorClaimsEmailData(SecretString("POL-778899"), LocalDate.of(1980, 5, 17), LocalDate.of(2026, 12, 1))
        // The activity is internal to the app: its intent is built as its own createIntent builds it.
        val intent = Intent().setClassName(app, "it.prima.feature.claims.form.ui.sendemail.SendEmailForMotorClaimActivity")
            .putExtra("motor_claims_email_data", ProtoBuf.encodeToByteArray(MotorClaimsEmailData.serializer(), data))
        // The extra's key and the ProtoBuf encoding with the type's serializer must match what the
        // activity reads, or the activity gets no data.
        val driver = AppDriver().launch(intent)
        driver.tap("Invia email")
        val mail = driver.lastMail()
        // single() also fails if the mail has more than one recipient.
        assertEquals("claims@insurer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Denuncia sinistro auto", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The three lines must appear in this order, each ending in a newline; the dates print as
        // LocalDate's ISO form, and the body is the failure message.
        assertTrue(body, body.contains("Numero di polizza: POL-778899\nData di nascita del proprietario: 1980-05-17\nData del sinistro: 2026-12-01\n"))
        assertTrue(body, body.endsWith("Allego le foto e i documenti del sinistro.\n"))
    }

    @Test
    fun aHomeClaimsMailAsksForTheClaimsDetails() {
        installMailApp()
        val driver = AppDriver().launch(SendEmailForHomeClaimActivity.createIntent(app))
        driver.tap("Invia email")
        val mail = driver.lastMail()
        assertEquals("Denuncia sinistro casa", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The home mail has no data to fill in, so each label is followed by an empty value.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Numero di polizza: \nData di nascita del contraente: \nData del sinistro:"))
    }

    @Test
    fun thePrivacyPageOpensItsNotices() {
        val page = "https://app.example/privacy"
        // Registers an app for a VIEW intent on exactly this URL before the page opens.
        installAppFor(Intent(Intent.ACTION_VIEW, Uri.parse(page)))
        val driver = AppDriver().launch(CymeLioPrivacyActivity.createIntent(app))
        assertTrue(driver.screenText().contains("Privacy policy"))
        driver.tap("Informativa sul trattamento dei dati personali")
        assertEquals(page, driver.unbuilt.last().dataString)
    }
}
