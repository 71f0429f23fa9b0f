package it.prima.feature.settings.profile

import android.content.Intent
import it.prima.feature.user.User

/** The account deletion screen, opened from the profile with the account's users. */
interface Navigator {
    fun intentFor(users: List<User>): Intent?
}
