package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.res.stringResource
import it.prima.R
import it.prima.feature.claims.flow.ui.rca.AccidentWithMoreThanTwoVehiclesActivity
import it.prima.feature.claims.flow.ui.rca.AccidentWithOneVehicleActivity
import it.prima.feature.insurance.motor.model.Insurance

class AccidentVehiclesCountSelectionActivity : BaseActivity() {

    private val binding by viewBinding(ActivityAccidentVehiclesCountSelectionBinding::inflate)

    companion object {

        // The Insurance is passed as bytes from BinarySerialFormat.Default, so readInsurance must
        // decode with the same format and the same "insurance_extra" key.
        fun createIntent(context: Context, insurance: Insurance): Intent =
            Intent(context, AccidentVehiclesCountSelectionActivity::class.java).apply {
                putExtra(
                    "insurance_extra",
                    BinarySerialFormat.Default.encodeToByteArray(Insurance.serializer(), insurance),
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        binding.composeView.setContent {
            AppTheme {
                val navigationIcon = AppIcons.Mirrored.Filled.navigationIcon
                val title = stringResource(id = R.string.claims_flow_accident_title)
                AppTopBar(
                    icon = navigationIcon,
                    iconDescription = null,
                    title = title,
                    onIconClick = { finish() },
                )
            }
        }

        // Every button forwards the Insurance read back from this activity's intent, so all three
        // destinations receive the same data.
        binding.oneVehicleButton.setOnClickListener {
            startActivity(AccidentWithOneVehicleActivity.createIntent(this, readInsurance()))
        }

        binding.moreThanTwoVehiclesButton.setOnClickListener {
            startActivity(
                AccidentWithMoreThanTwoVehiclesActivity.createIntent(
                    this,
                    readInsurance(),
                ),
            )
        }

        binding.twoVehiclesButton.setOnClickListener {
            startActivity(AccidentWithTwoVehiclesActivity.createIntent(this, readInsurance()))
        }
    }

    /**
     * Throws IllegalArgumentException when the intent lacks the extra, for example when the
     * activity was started without createIntent.
     */
    private fun readInsurance(): Insurance {
        val extra = intent.getByteArrayExtra("insurance_extra") ?: throw IllegalArgumentException("Required value was null.")
        return BinarySerialFormat.Default.decodeFromByteArray(Insurance.serializer(), extra)
    }
}
