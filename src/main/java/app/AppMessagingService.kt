package app

class AppMessagingService : PushMessagingService() {
    override fun onCreate() {
        super.onCreate()
        DebugLog.log("PrimaMessagingService#onCreate")
    }

    override fun onMessageReceived(remoteMessage: PushMessage) {
        super.onMessageReceived(remoteMessage)

        DebugLog.log("onMessageReceived")

        // The handler is looked up from the application context on each message, not injected into
        // the service.
        val messagingEntryPoint = EntryPointResolver.get(applicationContext, MessagingEntryPoint::class.java)
        messagingEntryPoint.pushMessageHandler().handle(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        DebugLog.log("New token generated")

        val messagingEntryPoint = EntryPointResolver.get(applicationContext, MessagingEntryPoint::class.java)
        // Each issued token is handed straight to registration.
        messagingEntryPoint.registerPushTokenUseCase().register(token)
    }

    interface MessagingEntryPoint {
        fun registerPushTokenUseCase(): RegisterPushTokenUseCase
        fun pushMessageHandler(): PushMessageHandler
    }

    companion object
}
