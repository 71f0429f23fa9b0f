package common

/** Asks the system for the permission to post notifications. */
interface SendNotificationsPermissionRequest {
    suspend operator fun invoke()
}
