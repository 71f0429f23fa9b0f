/*
 * A navigation state is either idle or a thank-you screen that carries an expiration date.
 */
package o

import java.time.LocalDate

sealed class NavigationCommand {

    object Idle : NavigationCommand()

    data class OpenThankYouScreen(
        val expirationDate: LocalDate
    ) : NavigationCommand()
}
