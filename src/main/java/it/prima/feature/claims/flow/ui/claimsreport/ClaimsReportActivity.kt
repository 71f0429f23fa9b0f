/*
 * Shows a vehicle-choice list for reporting a motor claim. The insured vehicles are decoded from a
 * ProtoBuf byte array extra, and an "other vehicle" entry follows them in a ConcatAdapter. Tapping
 * an insured vehicle sends the claims email with that vehicle's details. Tapping the other entry
 * sends it with no data. Either tap then closes the screen. Callers need both extras, which
 * createIntent supplies in the format onCreate decodes.
 */
package it.prima.feature.claims.flow.ui.claimsreport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.ConcatAdapter
import common.OtherVehicleAdapter
import common.ScreenTracker
import common.ActivityClaimsReportBinding
import common.VehiclesAdapterFactory
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.claims.email.MotorClaimsEmailData
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.motor.person.Person
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.protobuf.ProtoBuf
import o.MotorClaimsEmailSender
import o.setupEdgeToEdge

@AndroidEntryPoint(AppCompatActivity::class)
class ClaimsReportActivity : Hilt_ClaimsReportActivity() {

    @Inject
    internal lateinit var vehiclesAdapterFactory: VehiclesAdapterFactory

    @Inject internal lateinit var sendMotorClaimsEmail: MotorClaimsEmailSender

    @Inject internal lateinit var screenTracker: ScreenTracker

    private val binding by viewBinding(ActivityClaimsReportBinding::inflate)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        with(binding) {
            setupEdgeToEdge(recyclerView, false, true)
            setupEdgeToEdge(toolbar, true, false)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val insurances = vehiclesAdapterFactory.create(onItemClick = ::onVehicleClick)
        val others = OtherVehicleAdapter(::onOtherVehicleClick)

        // Only a missing extra is rejected here, and it crashes the activity on start; an empty
        // list simply shows no insured rows.
        val insurancesPayload = intent.getByteArrayExtra(ClaimsReportInsurancesExtra)
            ?: throw IllegalStateException("ClaimsReportActivity must have a not empty list of insurances")
        val vehicles = ProtoBuf.decodeFromByteArray(ListSerializer(Insurance.serializer()), insurancesPayload)

        insurances.submitList(vehicles)
        // Adapter order puts the insured vehicles first and the other-vehicle entry last.
        binding.recyclerView.adapter = ConcatAdapter(insurances, others)
    }

    override fun onResume() {
        super.onResume()
        screenTracker.track("Claim - Report - Vehicle Choice")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow closes the screen, and the result of super is still returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun onOtherVehicleClick() {
        // The address is read only when an entry is tapped, so a missing extra fails here with
        // IllegalArgumentException rather than in onCreate.
        val emailAddress = requireNotNull(intent.getStringExtra(ClaimsReportEmailAddressExtra)) { "ClaimsReportActivity must have an emailAddress" }
        // Passing null data sends the email with no vehicle details.
        sendMotorClaimsEmail.sendMotorClaimsEmail(emailAddress, null)
        finish()
    }

    private fun onVehicleClick(insurance: Insurance) {
        val data = MotorClaimsEmailData(
            insuranceCode = insurance.code,
            ownerBirthDate = (insurance.owner as? Person.Natural)?.birthDate,
            claimDate = null,
        )

        val emailAddress = requireNotNull(intent.getStringExtra(ClaimsReportEmailAddressExtra)) { "ClaimsReportActivity must have an emailAddress" }
        sendMotorClaimsEmail.sendMotorClaimsEmail(emailAddress, data)

        finish()
    }

    companion object {
        internal const val ClaimsReportEmailAddressExtra = "email_address"
        internal const val ClaimsReportInsurancesExtra = "insurances"

        /**
         * The list serializer here must match the one onCreate decodes with, or decoding fails.
         */
        fun createIntent(context: Context, emailAddress: String, vehicles: List<Insurance>) =
            Intent(context, ClaimsReportActivity::class.java)
                .putExtra(ClaimsReportEmailAddressExtra, emailAddress)
                // The insurances are passed as a binary-serialized list
                .putExtra(
                    ClaimsReportInsurancesExtra,
                    ProtoBuf.encodeToByteArray(ListSerializer(Insurance.serializer()), vehicles),
                )
    }
}
