/*
 * Builds a CardScanLauncher around a CardScanner registered on the activity's result registry,
 * turning each scan result into at most one callback. A completed scan that has a number goes to
 * onCardScanned. A missing number, a "cannot scan" cancel or a camera failure is logged and goes
 * to onScanFailed. Cancels by closing, pressing back or denying permission call neither callback.
 */
package o

import javax.inject.Inject

internal open class CardScanLauncherFactory @Inject constructor() {

    fun create(
        activity: HostActivity,
        onCardScanned: OnCardScanned,
        onScanFailed: OnScanFailed
    ): CardScanLauncher {
        return CardScanLauncher(
            CardScanner.create(
                activity,
                {
                    when (it) {
                        is CardScanResult.Completed -> {
                            val cardNumber = it.card.cardNumber
                            // A completed scan can still lack a number, so it is reported as a
                            // failure rather than passed on.
                            if (cardNumber == null) {
                                log.error(CardScanException("The card number is null."))
                                onScanFailed.invoke()
                            } else {
                                onCardScanned.invoke(ScannedCard(cardNumber))
                            }
                        }

                        is CardScanResult.Canceled -> {
                            when (it.reason) {
                                CancelReason.Closed,
                                CancelReason.BackPressed,
                                CancelReason.PermissionDenied -> {
                                    // Ordinary user cancels are silent, leaving the screen as it
                                    // was.
                                    Unit
                                }

                                CancelReason.UserCannotScan -> {
                                    log.error(CardScanException("The scan was canceled. User cannot scan."))
                                    onScanFailed.invoke()
                                }
                            }
                        }

                        is CardScanResult.Failed -> {
                            log.error(CardScanException("The scan failed because of a camera error.", it.error))
                            onScanFailed.invoke()
                        }
                    }
                },
                activity.activityResultRegistry
            )
        )
    }
}
