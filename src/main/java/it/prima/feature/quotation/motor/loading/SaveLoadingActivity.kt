/*
 * Shows a loading layout while it resolves a quotation save from the launching intent, then hands
 * off to another screen and closes itself. The intent must carry exactly one of a ProtoBuf-encoded
 * plate number or a save id. A plate number is looked up through the plate fetcher. A save id is
 * first checked in the injected save source and only fetched remotely when that returns null. Any
 * loaded save opens the quotation flow with the summary source, while a failed fetch reports the
 * error and opens the dashboard.
 */
package it.prima.feature.quotation.motor.loading

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import common.BaseActivity
import common.DashboardRouter
import common.Result
import common.reportError
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.secret.SecretString
import app.SaveSource
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf
import javax.inject.Inject
import o.PlateSavesFetcher
import o.SaveByIdFetcher

@OptIn(ExperimentalSerializationApi::class)
@AndroidEntryPoint(BaseActivity::class)
class SaveLoadingActivity : Hilt_SaveLoadingActivity() {

    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var quotationRouter: QuotationRouter

    @Inject
    internal lateinit var getSaveById: SaveSource

    @Inject
    internal lateinit var fetchSaveById: SaveByIdFetcher

    @Inject
    internal lateinit var fetchSavesByPlateNumber: PlateSavesFetcher

    /**
     * Read only on first use in navigateToSave, so a missing or mistyped extra throws there, after
     * loading, not in onCreate.
     */
    private val summarySource: QuotationRouter.Origin by lazy(LazyThreadSafetyMode.NONE) {
        // API 33 added the typed getSerializableExtra overload; older versions need the deprecated
        // call plus a safe cast.
        val source = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("summary_source", QuotationRouter.Origin::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("summary_source") as? QuotationRouter.Origin
        }
        source ?: throw IllegalArgumentException("This activity requires a summary source.")
    }

    companion object {
        /**
         * Sets only save_id, so intents built here always take the save-id path in onCreate.
         */
        fun createIntent(
            context: Context,
            index: String,
            summarySource: QuotationRouter.Origin
        ): Intent = Intent(context, SaveLoadingActivity::class.java)
            .putExtra("save_id", index).apply {
                putExtra("summary_source", summarySource)
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_loading)
        val plateNumberData = intent.getByteArrayExtra("plate_number")
        val plateNumber = plateNumberData?.let {
            // The plate arrives as ProtoBuf bytes of a SecretString, not as plain text.
            ProtoBuf.decodeFromByteArray(SecretString.serializer(), it)
        }
        val saveId = intent.getStringExtra("save_id")

        // Passes only when exactly one value is present; having both or neither throws
        // IllegalArgumentException.
        require(
            (plateNumber == null) != (saveId == null)
        ) { "This activity requires a plate number or a save id." }

        if (plateNumber != null) {
            lifecycleScope.launch {
                when (val result =
                    fetchSavesByPlateNumber.execute(plateNumber)) {
                    is Result.Success -> with(result.value) {
                        navigateToSave(save)
                    }

                    is Result.Failure -> showDashboardWithError(
                        result.error.name
                    )
                }
            }
        }

        if (saveId != null) {
            lifecycleScope.launch {
                // A save found in the source opens at once, and return@launch skips the remote
                // fetch.
                getSaveById.fetchSave(saveId)?.also {
                    navigateToSave(it)
                    return@launch
                }

                when (val result =
                    fetchSaveById(saveId)) {
                    is Result.Success -> with(result.value) {
                        navigateToSave(this)
                    }

                    is Result.Failure -> showDashboardWithError(
                        result.error.name
                    )
                }
            }
        }
    }

    private fun showDashboardWithError(errorType: String) {
        // The error name is wrapped in an exception so it can be reported.
        reportError(IllegalStateException(errorType))
        val intent = dashboardRouter.createIntent(this, true, true, null, null)
        startActivity(intent)
        finish()
    }

    private fun navigateToSave(save: Save) {
        val intent = quotationRouter.createIntent(save, summarySource)
        startActivity(intent)
        // Finishing removes the loading screen, so Back does not return to it.
        finish()
    }

}
