/*
 * Drives the app end to end under Robolectric through AppDriver, against the StandInServer
 * backend. Each test goes from the claims tab to "Denuncia un sinistro", picks a vehicle and a
 * claim type, and asserts which activity opens and what text it shows. The helpers each do one
 * job: openVehicles reaches the vehicle list; tapLink fires a ClickableSpan inside a TextView;
 * turn invokes a Compose paging action on the guide carousel; clip reads the tag of the shown
 * Lottie view. guide and accidentGuide go back after reading a screen, so one driver can visit
 * many guides. Tests that edit backend.server.state or fill the common-documents store must do so
 * before openVehicles launches the app.
 */
package it.prima.feature.claims.flow

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import com.airbnb.lottie.LottieAnimationView
import it.prima.R
import it.prima.MainActivity
import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.DocumentAddress
import o.DocumentLoader
import o.DocumentRepository
import o.CommonDocumentsStore
import o.FileResolver
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Reporting a claim from the claims tab: the vehicle, the kind of claim, then the guide of the flow
 * that the claim's type and the insurance's guarantees pick. The stand-in's scooter (EF456GH) holds
 * the theft-and-fire and glass guarantees, the car (AB123CD) no theft-and-fire, the van (ZZ999ZZ) none.
 * Each claim type has its guide, for a guarantee held or lacking (the natural events', driver injuries' and
 * vandalism's guarantees are added to the scooter where a test needs them).
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFlowTest {
    /**
     * A JUnit rule, so every test starts the backend and gets its state afresh.
     */
    @get:Rule
    val backend = StandInServer()

    /**
     * Each settleUntil waits for text that the previous step's data brings in, because tapping
     * before that text exists would find nothing to tap. The plate shows that the home sync has
     * run, and "Honda SH" shows that the vehicle list has loaded.
     */
    private fun openVehicles(): AppDriver {
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        driver.tap("Sinistri")
        driver.settleUntil { "Denuncia un sinistro" in driver.screenText() }
        driver.tap("Denuncia un sinistro")
        driver.settleUntil { "Honda SH" in driver.screenText() }
        return driver
    }

    /**
     * The simple class name of the foreground activity, or an empty string when there is none.
     */
    private fun AppDriver.screen(): String = current?.javaClass?.simpleName.orEmpty()

    /** Taps the link over [part] in the [nth] of the to-do list's texts that link it, as a person taps a link in a text. */
    private fun AppDriver.tapLink(part: String, nth: Int = 0) {
        // Looks in every TextView whose text is Spanned and contains part, and takes the one
        // ClickableSpan covering the first occurrence of part. singleOrNull drops texts with no
        // span there, or with several. [nth] then picks among the remaining matches in depth-first
        // view order, and throws if there are fewer than nth+1.
        val link = texts(current!!.window.decorView).mapNotNull { view ->
            val text = view.text as? Spanned ?: return@mapNotNull null
            val start = text.indexOf(part)
            if (start < 0) null else text.getSpans(start, start + part.length, ClickableSpan::class.java).singleOrNull()
        }[nth]
        // Calls the span's onClick directly, with the decor view as the widget, and then settles
        // so that any activity it starts can come up.
        link.onClick(current!!.window.decorView)
        settle()
    }

    /**
     * A depth-first walk in child order that collects every TextView, including its subclasses
     * such as Button; leaves that are not text views are dropped.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aFireOnTheScooterOpensItsGuideAndItsLinkTheClaimsForm() {
        val driver = openVehicles()
        assertEquals("VehiclesSelectionActivity", driver.screen())
        // Active, suspended and expired insurances can all report a claim.
        assertTrue(driver.screenText().toString(), driver.screenText().containsAll(listOf("Fiat Panda", "Honda SH", "Ford Transit")))

        // The scooter holds the theft-and-fire guarantee, so choosing "Incendio" must lead to the
        // included guide.
        driver.tap("Honda SH")
        assertEquals("ClaimTypeSelectionActivity", driver.screen())
        driver.tap("Incendio")

        assertEquals("FireDamageIncludedActivity", driver.screen())
        val text = driver.screenText()
        assertTrue(text.toString(), "Garanzia Furto e incendio inclusa nella tua polizza" in text)
        // The step line carries more text after its heading, so the check matches on the prefix.
        assertTrue(text.toString(), text.any { it.startsWith("2. Apri il sinistro") })

        driver.tapLink("Apri la denuncia online")
        // Uses the component of the last intent in driver.unbuilt; if that list is empty, or its
        // last intent has no component, it falls back to the current activity's class name.
        val form = driver.unbuilt.lastOrNull()?.component?.className ?: driver.current?.javaClass?.name
        assertEquals("it.prima.feature.claims.form.CymeLioActivity", form)
        // The form opens at the basic info with the scooter's plate and its contractor's birth date.
        driver.settleUntil { "EF456GH" in driver.screenText() }
        val basicInfo = driver.screenText()
        // The basic-info page must already hold the scooter's plate and the contractor's birth
        // year.
        assertTrue(basicInfo.toString(), "Informazioni di base" in basicInfo && "EF456GH" in basicInfo && "1980" in basicInfo)
    }

    @Test
    fun theGuaranteesOfTheInsurancePickTheIncludedOrTheNotIncludedGuide() {
        val driver = openVehicles()
        // Reads the guide for the vehicle and type, then goes back twice (guide to claim types,
        // then claim types to vehicles), so the next call starts again at the vehicle list.
        fun open(vehicle: String, type: String): List<String> {
            driver.tap(vehicle)
            driver.tap(type)
            return driver.screenText().also { driver.back(); driver.back() }
        }

        // The car holds no fire cover, the van no glass cover.
        val carFire = open("Fiat Panda", "Incendio")
        assertTrue(carFire.toString(), "Garanzia Furto e incendio non inclusa nella tua polizza" in carFire)
        val vanGlass = open("Ford Transit", "Rottura cristalli")
        assertTrue(vanGlass.toString(), "Garanzia Cristalli non inclusa nella tua polizza" in vanGlass)
        // Theft is covered by the same guarantee as fire.
        val scooterTheft = open("Honda SH", "Furto parziale")
        assertTrue(scooterTheft.toString(), "Garanzia Furto e incendio inclusa nella tua polizza" in scooterTheft)
        val scooterGlass = open("Honda SH", "Rottura cristalli")
        assertTrue(scooterGlass.toString(), "Garanzia Cristalli inclusa nella tua polizza" in scooterGlass)
        // Both glass-repair partners must appear within one single text.
        assertTrue(scooterGlass.toString(), scooterGlass.any { "Vetrocar" in it && "La Clinica del Parabrezza" in it })
        // Neither holds the natural events' guarantee.
        val scooterNature = open("Honda SH", "Eventi naturali")
        assertTrue(scooterNature.toString(), "Garanzia Eventi naturali non inclusa nella tua polizza" in scooterNature)
    }

    @Test
    fun anAccidentAsksHowManyVehiclesAndEachCountHasItsGuide() {
        val driver = openVehicles()
        driver.tap("Honda SH")
        driver.tap("Incidente stradale")
        assertEquals("AccidentVehiclesCountSelectionActivity", driver.screen())

        driver.tap("Più di due veicoli")
        // With more than two vehicles, the guide states that the friendly report form cannot be
        // used.
        assertEquals("AccidentWithMoreThanTwoVehiclesActivity", driver.screen())
        assertTrue(driver.screenText().toString(), driver.screenText().any { "non si può usare la constatazione amichevole" in it })
        driver.back()

        // Two vehicles: the guide's last step opens the report, whose link opens the claims form.
        driver.tap("Due veicoli")
        assertEquals("AccidentGuideActivity", driver.screen())
        // Index 2 is the third "Scopri come" link in view order, which is the guide's last step.
        driver.tapLink("Scopri come", 2)
        assertEquals("AccidentWithTwoVehiclesReportActivity", driver.screen())
        driver.tapLink("Apri la denuncia online")
        val form = driver.unbuilt.lastOrNull()?.component?.className ?: driver.current?.javaClass?.name
        assertEquals("it.prima.feature.claims.form.CymeLioActivity", form)
    }

    /** The two-vehicle guide, from the claims tab. */
    private fun openTwoVehiclesGuide(): AppDriver = openVehicles().apply {
        tap("Honda SH")
        tap("Incidente stradale")
        tap("Due veicoli")
        assertEquals("AccidentGuideActivity", screen())
    }

    @Test
    fun theTwoVehiclesGuidesFirstStepsOpenTheImmediateActionAndTheAccidentReportGuides() {
        val driver = openTwoVehiclesGuide()

        // The first "Scopri come" link opens the immediate-action guide. It shows the first step
        // and not the photo step.
        driver.tapLink("Scopri come", 0)
        assertEquals("UserPaymentMethodsViewModelPaymentMethodsMapCompanion", driver.screen())
        val immediate = driver.screenText()
        assertTrue(immediate.toString(), immediate.containsAll(listOf("Chiedi soccorso",
            "Accendi le luci di emergenza e, se qualcuno è ferito, chiama subito il 112.")))
        assertFalse(immediate.toString(), "Fotografa l'incidente" in immediate)
        driver.tap("Chiudi")
        assertEquals("AccidentGuideActivity", driver.screen())

        // The second link opens the accident-report guide at its first step, so the signing step
        // is not yet shown.
        driver.tapLink("Scopri come", 1)
        assertEquals("UserPaymentMethodsActivity", driver.screen())
        val report = driver.screenText()
        assertTrue(report.toString(), "Compilate il modulo CAI" in report)
        assertFalse(report.toString(), "Firmate il modulo" in report)
    }

    /** Turns the guide's carousel one step with [action] (PageRight or PageLeft). */
    private fun AppDriver.turn(action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        // Finds the first semantics node that offers the action and calls its lambda; action!!
        // fails if the node carries the key without a lambda.
        AppDriver.semanticsNodes(current!!.window.decorView, false)
            .first { it.config.getOrNull(action) != null }
            .config[action].action!!.invoke()
        settle(2)
    }

    /** The clip that the shown step plays. */
    private fun AppDriver.clip(): Any? = lotties(current!!.window.decorView).single { it.isShown }.tag

    private fun lotties(view: View): List<LottieAnimationView> = when (view) {
        is LottieAnimationView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lotties(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aGuideStepPlaysItsForwardClipReachedGoingOnAndItsBackwardClipReachedGoingBack() {
        val driver = openTwoVehiclesGuide()
        driver.tapLink("Scopri come", 1)
        // The first step, reached on opening, plays its forward clip.
        assertEquals(R.raw.compilazione_modulo_forward, driver.clip())

        driver.turn(SemanticsActions.PageRight)
        assertTrue(driver.screenText().toString(), "Firmate il modulo" in driver.screenText())
        assertEquals(R.raw.firma_dei_conducenti_forward, driver.clip())

        // Paging back to the first step shows its text again, but now plays its backward clip
        // rather than the forward one.
        driver.turn(SemanticsActions.PageLeft)
        assertTrue(driver.screenText().toString(), "Compilate il modulo CAI" in driver.screenText())
        assertEquals(R.raw.compilazione_modulo_backward, driver.clip())
    }

    /** The guide that [type] opens for [vehicle]: its screen and its text; then back to the vehicles. */
    private fun AppDriver.guide(vehicle: String, type: String): Pair<String, List<String>> {
        tap(vehicle)
        tap(type)
        // Reads the screen name and text before going back twice to the vehicle list.
        return (screen() to screenText()).also { back(); back() }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun eachGuaranteeThatTheInsuranceHoldsOpensItsIncludedGuide() {
        // Edits the backend's account data before the app launches, so the first sync gives
        // "ins-2" three more guarantees. Each one has only a short description and no options.
        val scooter = (backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>).first { it["insuranceId"] == "ins-2" }
        scooter["guarantees"] = (scooter["guarantees"] as List<Any?>) + listOf(
            "Eventi naturali" to "eventi_naturali", "Infortuni del conducente" to "infortuni_conducente", "Atti vandalici" to "atti_vandalici",
        ).map { (name, slug) ->
            mapOf("name" to name, "slug" to slug, "options" to emptyList<Any>(),
                "descriptions" to mapOf("short" to name, "long" to null, "detail" to null, "bundle" to null))
        }
        // This comes after the state edit, so the app's sync sees the added guarantees.
        val driver = openVehicles()

        listOf(
            "Eventi naturali" to ("NaturalEventsIncludedActivity" to "Eventi naturali"),
            "Furto totale" to ("FullTheftIncludedActivity" to "Furto e incendio"),
            "Infortuni del conducente" to ("DriverInjuriesIncludedActivity" to "Infortuni del conducente"),
            "Atti vandalici" to ("VandalismIncludedActivity" to "Atti vandalici"),
        ).forEach { (type, expected) ->
            val (screen, text) = driver.guide("Honda SH", type)
            // The claim type is passed as the assertion message, so a failure names the type.
            assertEquals(type, expected.first, screen)
            assertTrue(text.toString(), "Garanzia ${expected.second} inclusa nella tua polizza" in text)
        }
    }

    @Test
    fun eachGuaranteeThatTheInsuranceLacksOpensItsInfo() {
        // The car lacks each of these guarantees, so each type opens its info screen. Both kinds
        // of theft fall under the one theft-and-fire guarantee.
        val driver = openVehicles()
        listOf(
            "Furto totale" to ("FullTheftInfoActivity" to "Furto e incendio"),
            "Furto parziale" to ("PartialTheftInfoActivity" to "Furto e incendio"),
            "Infortuni del conducente" to ("DriverInjuriesInfoActivity" to "Infortuni del conducente"),
            "Atti vandalici" to ("VandalismInfoActivity" to "Atti vandalici"),
        ).forEach { (type, expected) ->
            val (screen, text) = driver.guide("Fiat Panda", type)
            assertEquals(type, expected.first, screen)
            assertTrue(text.toString(), "Garanzia ${expected.second} non inclusa nella tua polizza" in text)
        }
    }

    @Test
    fun anAccidentOfOneVehicleOpensItsGuideWhoseLinkOpensTheClaimsForm() {
        val driver = openVehicles()
        driver.tap("Honda SH")
        driver.tap("Incidente stradale")
        driver.tap("Un solo veicolo")
        assertEquals("AccidentWithOneVehicleActivity", driver.screen())

        // On this screen the link text is lower-case, so tapLink must match that case.
        driver.tapLink("apri la denuncia online")
        val form = driver.unbuilt.lastOrNull()?.component?.className ?: driver.current?.javaClass?.name
        assertEquals("it.prima.feature.claims.form.CymeLioActivity", form)
    }

    /**
     * The common-documents base comes from the server URL with "/graphql" removed from its end and
     * "/documents/common" added.
     */
    private val files get() = backend.server.url.removeSuffix("/graphql") + "/documents/common"
    private val accidentReport get() = Document(DocumentType.Motor.Common.AccidentReportModule, "$files/accident_report_module.pdf")

    /** Fills the app's store of the common documents, as their sync does (its class is internal to the app's module). */
    private fun storeCommonDocuments(vararg documents: Document) {
        // Loads the repository class by name and builds it with a CommonDocumentsStore, then casts
        // it to DocumentRepository. saveDocuments runs blocking, so the store is full before the
        // app starts.
        val store = Class.forName("o.DocumentToUploadPdfCompanion").getConstructor(CommonDocumentsStore::class.java)
            .newInstance(CommonDocumentsStore(RuntimeEnvironment.getApplication())) as DocumentRepository
        runBlocking { store.saveDocuments(documents.toList()) }
    }

    /** The accident guide for [count] vehicles, once its documents section had the time to show. */
    private fun AppDriver.accidentGuide(count: String): List<String> {
        tap(count)
        // Waits for the documents section to appear before reading the screen. It then goes back
        // once, to the count selection, so the next count can be tapped from there.
        settleUntil { "Denuncia del sinistro" in screenText() }
        return screenText().also { back() }
    }

    @Test
    fun theAccidentGuidesOfferTheClaimFormsOfTheCommonDocumentsAndOpenThemInAPdfApp() {
        val app = RuntimeEnvironment.getApplication()
        // Stores both the report and the CAI form, so the more-than-two guide can offer both.
        storeCommonDocuments(accidentReport, Document(DocumentType.Motor.Common.CAIModule, "$files/cai_module.pdf"))
        val driver = openVehicles()
        driver.tap("Honda SH")
        driver.tap("Incidente stradale")
        driver.tap("Più di due veicoli")
        driver.settleUntil { "Modulo CAI" in driver.screenText() }
        assertTrue(driver.screenText().toString(), driver.screenText().containsAll(listOf("Modulo CAI", "Denuncia del sinistro")))

        // The prefetched form opens in the PDF app that is installed.
        val resolver = FileResolver(app)
        // Downloads the report to the place where FileResolver keeps it; resolve(...)!! would fail
        // if no file were there. The test then builds the expected view intent for that file's
        // FileProvider URI.
        runBlocking { DocumentLoader(resolver, OkHttpClient()).load(DocumentAddress(accidentReport.url)) }
        val view = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(app, "it.prima.fileprovider", resolver.resolve(accidentReport.url)!!), "application/pdf")
        val pdfApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "pdf.app"; name = "pdf.app.Viewer" } }
        // Registers an app that handles this PDF intent, so the package manager resolves it when
        // the app checks.
        shadowOf(app.packageManager).addResolveInfoForIntent(view, pdfApp)
        driver.tap("Denuncia del sinistro")
        driver.settleUntil { driver.unbuilt.any { it.action == Intent.ACTION_VIEW } }
        // single requires exactly one recorded view intent, and its URI must be the same as the
        // prefetched file's URI.
        assertEquals(view.data, driver.unbuilt.single { it.action == Intent.ACTION_VIEW }.data)
    }

    @Test
    fun oneVehicleOffersTheReportAloneAndWithoutTheCaiFormMoreVehiclesOfferNone() {
        // Only the report is stored, so no guide has a CAI form to offer.
        storeCommonDocuments(accidentReport)
        val driver = openVehicles()
        driver.tap("Honda SH")
        driver.tap("Incidente stradale")
        val one = driver.accidentGuide("Un solo veicolo")
        assertTrue(one.toString(), "Denuncia del sinistro" in one)
        assertFalse(one.toString(), "Modulo CAI" in one)
        // More than two vehicles shows no report even though one is stored.
        val more = driver.accidentGuide("Più di due veicoli")
        assertFalse(more.toString(), "Denuncia del sinistro" in more)
    }

    @Test
    fun roadAssistanceIsOfferedOnlyForAnInsuranceInForce() {
        val driver = openVehicles()
        driver.tap("Honda SH")
        val entry = "Hai bisogno del carro attrezzi? Richiedi il soccorso stradale"
        // The scooter's vehicle screen offers no road assistance.
        assertFalse(driver.screenText().toString(), entry in driver.screenText())
        driver.back()

        driver.tap("Fiat Panda")
        driver.settleUntil { entry in driver.screenText() }
        driver.tap(entry)
        val request = driver.current!!
        assertEquals("it.prima.feature.roadassistance.RoadAssistanceRequestActivity", request.javaClass.name)
        // The road-assistance request activity receives the insurance as an "insurance" extra.
        assertTrue(request.intent.hasExtra("insurance"))
    }
}
