package app

import android.content.Context
import javax.inject.Inject

/**
 * Keeps the push token that the messaging service was last given. The app holds no operation
 * that hands it to the backend, so it stays on the device.
 */
class RegisterPushTokenUseCase @Inject constructor(private val context: Context) {
    fun register(token: String) {
        context.getSharedPreferences("push_token", Context.MODE_PRIVATE).edit().putString("token", token).apply()
    }
}
