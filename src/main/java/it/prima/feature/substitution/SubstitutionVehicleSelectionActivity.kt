/*
 * Lists the insurances passed in by the launching intent and, on a tap, opens a substitution form
 * for the chosen one. The companion's createIntent encodes the list with ProtoBuf under the
 * "insurances" extra, and the lazy insurances property decodes it with the same serializer. A tap
 * starts a lifecycle-scoped coroutine that shows a loading dialog, asks the router for the form
 * intent, and then either starts it or shows a snackbar. Cancelling the dialog cancels that
 * coroutine through the stored job.
 */
package it.prima.feature.substitution

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.WindowCompat
import androidx.lifecycle.coroutineScope
import com.google.android.material.snackbar.Snackbar
import app.SubstitutionIntentFactory
import common.BaseActivity
import common.LoadingDialog
import common.VehiclesAdapterFactory
import common.applyWindowInsetsPadding
import common.viewBinding
import core.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.substitution.impl.databinding.ActivitySubstitutionVehiclesSelectionBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.protobuf.ProtoBuf

@AndroidEntryPoint(BaseActivity::class)
class SubstitutionVehicleSelectionActivity : Hilt_SubstitutionVehicleSelectionActivity(), LoadingDialog.Listener {

    @Inject
    internal lateinit var vehiclesAdapterFactory: VehiclesAdapterFactory

    @Inject
    lateinit var substitutionRouter: SubstitutionIntentFactory

    private val binding by viewBinding(ActivitySubstitutionVehiclesSelectionBinding::inflate)

    /**
     * Decoded on first access, which happens in onCreate; a missing extra throws, so the screen
     * fails to open rather than showing an empty list.
     */
    private val insurances: List<Insurance> by lazy {
        intent.getByteArrayExtra("insurances")
            ?.let { ProtoBuf.decodeFromByteArray(ListSerializer(Insurance.serializer()), it) }
            ?: throw IllegalArgumentException("This screen cannot be opened without a list of insurances.")
    }

    // Pending vehicle selection; cancelled when the loading dialog is cancelled.
    private var vehicleJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The window draws behind the system bars, so the insets are applied as padding to the
        // toolbar and the list instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        applyWindowInsetsPadding(binding.toolbar, true, false)
        applyWindowInsetsPadding(binding.recyclerView, false, true)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // An empty list is only reported, not fatal: the screen still opens, with nothing to pick.
        if (insurances.isEmpty()) {
            CrashReporter.record(RuntimeException("There are no insurances that can be substituted."))
        }

        binding.recyclerView.adapter = vehiclesAdapterFactory.create(::onVehicleClick).apply {
            submitList(insurances)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onLoadingCancelled() {
        vehicleJob?.cancel()
    }

    private fun onVehicleClick(insurance: Insurance) {
        // Each tap overwrites vehicleJob, so only the most recent selection can be cancelled from
        // the dialog.
        vehicleJob = lifecycle.coroutineScope.launch {
            // Captured before the try so that the same fragment manager hides the dialog that was
            // shown.
            val fragmentManager = supportFragmentManager
            try {
                LoadingDialog.showLoading(fragmentManager, true)
                // A null intent from the router is treated as a failure and shows the generic
                // retry message.
                substitutionRouter.createSubstitutionFormIntent(insurance)?.let {
                    startActivity(it)
                } ?: showError()
            } finally {
                // Runs on success, on an exception and on cancellation, so the dialog never stays
                // up after the coroutine ends.
                LoadingDialog.hideLoading(fragmentManager)
            }
        }
    }

    private fun showError() = Snackbar.make(
        binding.root,
        binding.root.resources.getText(R.string.error_generic_retry),
        Snackbar.LENGTH_LONG
    ).show()

    companion object {

        // The key and serializer here must match the ones the insurances property decodes with.
        fun createIntent(context: Context, insurances: List<Insurance>): Intent =
            Intent(context, SubstitutionVehicleSelectionActivity::class.java).putExtra(
                "insurances",
                ProtoBuf.encodeToByteArray(
                    ListSerializer(Insurance.serializer()),
                    insurances
                )
            )
    }
}
