package o

import app.NotificationPermissionChecker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Whether notifications are enabled, read each time the flow is collected; the call-to-action
 * flows use its emission to ask again for the enable-notifications card.
 */
class FlagRepository @Inject constructor(private val permissionChecker: NotificationPermissionChecker) {
	fun observeFlag(): Flow<Boolean> = flow { emit(permissionChecker.notificationsEnabled()) }
}
