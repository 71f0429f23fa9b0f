/*
 * Loads a saved home quotation by id and passes it to the quotation screen, or falls back to the
 * dashboard when the save cannot be obtained. Callers build the intent with createIntent, which
 * stores the save id and origin as extras. onCreate reads the id, asks the local data source
 * first, and fetches remotely only when that returns null. On success from either path, it opens
 * the quote with the origin read from the intent; on failure, it reports the error and opens the
 * dashboard; both outcomes finish this activity.
 */
package it.prima.feature.quotation.home.loading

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
import it.prima.feature.quotation.home.save.HomeSave
import java.io.Serializable
import kotlinx.coroutines.launch
import o.FetchHomeSaveById
import o.HomeSaveDataSource
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
internal class HomeSaveLoadingActivity : Hilt_HomeSaveLoadingActivity() {
    @Inject
    internal lateinit var dashboardRouter: DashboardRouter

    @Inject
    internal lateinit var getHomeSaveById: HomeSaveDataSource

    @Inject
    internal lateinit var fetchHomeSaveById: FetchHomeSaveById

    @Inject
    internal lateinit var quotationRouter: QuotationRouter

    /**
     * Evaluated only when a quote is opened; API 33+ uses the typed lookup, older versions cast,
     * and a missing or non-Origin extra throws.
     */
    private val summarySource: QuotationRouter.Origin by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_SUMMARY_SOURCE, Serializable::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_SUMMARY_SOURCE) as? Serializable
        }.let { requireNotNull(it) { "The extra \"${EXTRA_SUMMARY_SOURCE}\" is required." } as QuotationRouter.Origin }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_loading)
        // A missing id throws here, before any loading starts.
        val saveId = requireNotNull(intent.getStringExtra(EXTRA_SAVE_ID)) { "The extra \"${EXTRA_SAVE_ID}\" is required." }

        // Tied to the activity lifecycle, so loading is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            val save = getHomeSaveById.getById(id = saveId)
            if (save != null) {
                openQuote(save)
            } else {
                // Reached only when no local save exists for this id.
                when (val result = fetchHomeSaveById.fetch(saveId = saveId)) {
                    is Result.Success -> openQuote(result.value)
                    is Result.Failure -> showError(result.error.name)
                }
            }
        }
    }

    private fun showError(message: String) {
        // The failure's name becomes the reported exception message.
        reportError(IllegalStateException(message))
        startActivity(dashboardRouter.createIntent(this, true, true, null, null))
        finish()
    }

    private fun openQuote(save: HomeSave) {
        startActivity(quotationRouter.createIntent(save = save, origin = summarySource))
        finish()
    }

    companion object {
        private const val EXTRA_SAVE_ID = "save_id"
        private const val EXTRA_SUMMARY_SOURCE = "summary_source"

        /**
         * Writes both extras that onCreate and summarySource require.
         */
        fun createIntent(
            context: Context,
            saveId: String,
            summarySource: QuotationRouter.Origin
        ): Intent = Intent(context, HomeSaveLoadingActivity::class.java)
            .putExtra(EXTRA_SAVE_ID, saveId)
            .putExtra(EXTRA_SUMMARY_SOURCE, summarySource)
    }
}
