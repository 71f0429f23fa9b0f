/*
 * Lets the user pick how many vehicles were in an accident and opens the matching next screen,
 * passing on the Insurance it was started with. Each selector click decodes the Insurance again
 * through readInsurance and hands it to that screen's createIntent. The toolbar is a Compose top
 * bar inside the view-based layout, and its back icon closes the screen.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import common.AppTheme
import common.BaseActivity
import common.viewBinding
import it.prima.R
import it.prima.feature.claims.flow.ui.rca.AccidentWithMoreThanTwoVehiclesActivity
import it.prima.feature.claims.flow.ui.rca.AccidentWithOneVehicleActivity
import it.prima.feature.insurance.motor.model.Insurance
import kotlinx.serialization.protobuf.ProtoBuf

class AccidentVehiclesCountSelectionActivity : BaseActivity() {

    private val binding by viewBinding(ActivityAccidentVehiclesCountSelectionBinding::inflate)

    companion object {

        // The Insurance is passed as ProtoBuf bytes, so readInsurance must
        // decode with the same format and the same "insurance_extra" key.
        fun createIntent(context: Context, insurance: Insurance): Intent =
            Intent(context, AccidentVehiclesCountSelectionActivity::class.java).apply {
                putExtra(
                    "insurance_extra",
                    ProtoBuf.encodeToByteArray(Insurance.serializer(), insurance),
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The toolbar view hosts Compose content, so the top bar is drawn with AppTheme inside the
        // inflated layout.
        binding.toolbar.setContent {
            AppTheme {
                val navigationIcon = Icons.AutoMirrored.Filled.ArrowBack
                val title = stringResource(id = R.string.claims_flow_accident_title)
                AppTopBar(
                    icon = navigationIcon,
                    iconDescription = null,
                    title = title,
                    onNavigationClick = { finish() },
                )
            }
        }

        binding.oneVehicleSelector.setOnClickListener {
            // The Insurance is decoded on each tap rather than once in onCreate, so a missing
            // extra only shows up when a selector is pressed.
            startActivity(AccidentWithOneVehicleActivity.createIntent(this, readInsurance()))
        }

        binding.moreThanTwoVehiclesSelector.setOnClickListener {
            startActivity(
                AccidentWithMoreThanTwoVehiclesActivity.createIntent(
                    this,
                    readInsurance(),
                ),
            )
        }

        // The two-vehicle choice leads to the guide screen rather than a screen like the other two
        // choices.
        binding.twoVehiclesSelector.setOnClickListener {
            startActivity(AccidentGuideActivity.createIntent(this, readInsurance()))
        }
    }

    private fun readInsurance(): Insurance {
        // Throws if the activity was started without the extra, for example not through
        // createIntent, and the exception escapes the click listener.
        val extra = intent.getByteArrayExtra("insurance_extra") ?: throw IllegalArgumentException("Required value was null.")
        return ProtoBuf.decodeFromByteArray(Insurance.serializer(), extra)
    }
}
