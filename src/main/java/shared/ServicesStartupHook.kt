package shared

import android.app.Application
import com.google.firebase.FirebaseApp

/**
 * Initializes the Firebase services (analytics, remote config) that the app-wide modules hand out.
 */
object ServicesStartupHook : StartupHook {
    override fun onStartup(application: Application) {
        FirebaseApp.initializeApp(application)
    }
}
