/*
 * Builds a claim guide screen by giving ClaimGuideActivity its title and a three-item to-do list,
 * where each item body carries an arrow image and a colored clickable span tied to one action. Two
 * of the actions open other screens with plain intents. The third reads back the Insurance that
 * createIntent stored as ProtoBuf bytes under "insurance_extra" and forwards it to
 * AccidentWithTwoVehiclesReportActivity, so the activity has to be launched through createIntent
 * or that tap fails.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import common.ClaimGuideActivity
import common.HighlightSpan
import common.set
import it.prima.R
import it.prima.feature.claims.flow.ui.rca.AccidentWithTwoVehiclesReportActivity
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView
import it.prima.feature.insurance.motor.model.Insurance
import kotlinx.serialization.protobuf.ProtoBuf

class AccidentGuideActivity : ClaimGuideActivity() {
    override fun provideTitle(): String = getString(R.string.claims_flow_accident_title)

    /**
     * This is rebuilt on every call. All three items share the same body text; only the click
     * action differs.
     */
    override fun provideToDoList(): ClaimToDoListView.Content =
        ClaimToDoListView.Content(
            body = SpannedString.valueOf(
                getString(R.string.claims_flow_accident_two_vehicles_description)
            ),
            items = listOf(
                ClaimToDoListView.TodoListItem(
                    title = getString(R.string.claims_flow_accident_two_vehicles_to_do_list_title_1),
                    body = buildBodyText { onImmediateActionGuideClick() }
                ),
                ClaimToDoListView.TodoListItem(
                    title = getString(R.string.claims_flow_accident_two_vehicles_to_do_list_title_2),
                    body = buildBodyText { onAccidentReportGuideClick() }
                ),
                ClaimToDoListView.TodoListItem(
                    title = getString(R.string.claims_flow_accident_two_vehicles_to_do_list_title_3),
                    body = buildBodyText { onReportClick() }
                )
            ),
            extraInfo = emptyList()
        )

    /**
     * Makes a fresh Spannable on each call from the shared body string, so each item gets its own
     * spans and its own onClick. The arrow span targets a separate arrow string, while the click
     * span and the highlight both target the same body string the text was built from.
     */
    private fun buildBodyText(onClick: () -> Unit): Spannable {
        val text = getString(R.string.claims_flow_accident_two_vehicles_to_do_list_body)
        val spannable = SpannableString.valueOf(text)
        val context = this
        // requireNotNull throws if the drawable cannot be loaded. Both bounds use intrinsicWidth,
        // so the arrow is drawn as a square sized by its width.
        val withArrow = requireNotNull(ContextCompat.getDrawable(context, R.drawable.arrow_right_small))
            .also { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicWidth)
            }.let { d ->
                ImageSpan(
                    d,
                    when {
                        // ALIGN_CENTER exists only from API 29 (Q), so older versions fall back to
                        // baseline alignment.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> ImageSpan.ALIGN_CENTER
                        else -> ImageSpan.ALIGN_BASELINE
                    }
                )
            }.let {
                spannable.set(it, getString(R.string.claims_flow_accident_two_vehicles_to_do_list_body_arrow))
            }

        // DescriptionCoverage receives the actionBase color and this item's onClick, and the
        // highlight is applied after it on the same target string.
        return withArrow
            .set(
                DescriptionCoverage(
                    color = ContextCompat.getColor(context, R.color.actionBase),
                    onClickAction = onClick
                ),
                getString(R.string.claims_flow_accident_two_vehicles_to_do_list_body)
            )
            .set(
                HighlightSpan(context, HighlightSpan.Weight.MEDIUM),
                getString(R.string.claims_flow_accident_two_vehicles_to_do_list_body)
            )
    }

    /**
     * Decodes the Insurance that createIntent encoded and hands it to the report screen. If the
     * activity was started without "insurance_extra", requireNotNull throws
     * IllegalArgumentException on tap.
     */
    private fun onReportClick() {
        startActivity(
            AccidentWithTwoVehiclesReportActivity.createIntent(
                this,
                requireNotNull(
                    this
                        .intent
                        .getByteArrayExtra("insurance_extra")
                ).let { bytes ->
                    ProtoBuf.decodeFromByteArray(Insurance.serializer(), bytes)
                }
            )
        )
    }

    /**
     * Starts the screen with no extras, so nothing from this activity's intent is passed on.
     */
    private fun onAccidentReportGuideClick() {
        startActivity(Intent(this, UserPaymentMethodsActivity::class.java))
    }

    /**
     * Also starts its screen with no extras.
     */
    private fun onImmediateActionGuideClick() {
        startActivity(Intent(this, UserPaymentMethodsViewModelPaymentMethodsMapCompanion::class.java))
    }


    companion object {
        /**
         * Stores the Insurance as ProtoBuf bytes using the same serializer and key that
         * onReportClick decodes, so changing either side alone breaks the round trip.
         */
        fun createIntent(context: Context, insurance: Insurance) = Intent(
            context,
            AccidentGuideActivity::class.java
        ).apply {
            putExtra(
                "insurance_extra",
                ProtoBuf.encodeToByteArray(
                    Insurance.serializer(),
                    insurance
                )
            )
        }
    }
}
