/*
 * Receives Firebase messaging callbacks and hands each one to an application-scoped collaborator.
 * Incoming messages go to a NotificationProcessor, and refreshed tokens go to
 * RegisterPushTokenUseCase. The system creates this service, so it is not constructor-injected.
 * Instead, each callback fetches the Hilt entry point from the application context when it runs.
 */
package app

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import shared.NotificationProcessor
import timber.log.Timber

class AppMessagingService : FirebaseMessagingService() {
    override fun onCreate() {
        super.onCreate()
        Timber.d("PrimaMessagingService#onCreate")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.d("onMessageReceived")

        val messagingEntryPoint = EntryPoints.get(applicationContext, MessagingEntryPoint::class.java)
        messagingEntryPoint.pushMessageHandler().onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.d("New token generated")

        val messagingEntryPoint = EntryPoints.get(applicationContext, MessagingEntryPoint::class.java)
        messagingEntryPoint.registerPushTokenUseCase().register(token)
    }

    /**
     * Installing this in SingletonComponent means EntryPoints.get with applicationContext resolves
     * both getters from the application-wide graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MessagingEntryPoint {
        fun registerPushTokenUseCase(): RegisterPushTokenUseCase
        fun pushMessageHandler(): NotificationProcessor
    }

    companion object
}
