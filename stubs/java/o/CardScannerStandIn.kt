/*
 * Stand-in for the card scanner (a camera SDK, a device that isn't here): no scanner opens, so each
 * scan fails at once and the add-card screen says so.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import shared.CardScanRequest
import shared.CardScanResult
import shared.CardScanRouter
import shared.OpenCardScanScreen

object CardScannerStandIn : CardScanRouter {
    override fun registerCardScan(
        activity: ComponentActivity,
        onSuccess: (CardScanResult) -> Unit,
        onError: () -> Unit,
    ): OpenCardScanScreen {
        val launcher = activity.registerForActivityResult(NoScanner) { result -> if (result == null) onError() else onSuccess(result) }
        return OpenCardScanScreen(OpenCardScanScreen.ResultHandler(launcher))
    }

    private object NoScanner : ActivityResultContract<CardScanRequest, CardScanResult?>() {
        override fun createIntent(context: Context, input: CardScanRequest): Intent = Intent("it.prima.action.SCAN_CARD")

        override fun getSynchronousResult(context: Context, input: CardScanRequest): SynchronousResult<CardScanResult?> =
            SynchronousResult(null)

        override fun parseResult(resultCode: Int, intent: Intent?): CardScanResult? = null
    }
}
