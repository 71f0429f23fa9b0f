package shared

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher

/** Registers an activity for the card scanner: a scanned card number, or a failed scan. */
interface CardScanRouter {
    fun registerCardScan(
        activity: ComponentActivity,
        onSuccess: (CardScanResult) -> Unit,
        onError: () -> Unit,
    ): OpenCardScanScreen
}

/** What the scanner is opened with: whether the user may type the number in it. */
data class CardScanRequest(val isManualEntryEnabled: Boolean)

/** The number that the scanner read. */
data class CardScanResult(val cardNumber: String)

/** Opens the scanner registered for an activity. */
class OpenCardScanScreen(val resultHandler: ResultHandler) {
    class ResultHandler(val launcher: ActivityResultLauncher<CardScanRequest>)
}
