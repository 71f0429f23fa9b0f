/*
 * Builds the app and device metadata that is attached to session events. It also holds one JSON
 * event encoder, configured when the object is first accessed. buildAppInfo reads package, build,
 * device and process details through the Firebase app's context. dataCollectionStatus maps an
 * optional subscriber to a collection state.
 */
package app

import android.os.Build
import com.google.firebase.FirebaseApp

object SessionEventSupport {
    val encoder: EventEncoder

    init {
        val builder = JsonEncoderBuilder()
        EventEncoderConfig.CONFIG.configure(builder)
        // The null-skipping setting is applied after the shared config, so it takes effect
        // whatever that config sets.
        builder.ignoreNullValues = true
        encoder = builder.build()
    }

    fun buildAppInfo(firebaseApp: FirebaseApp): AppInfo {
        val context = firebaseApp.applicationContext
        val packageName = context.packageName
        val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        // longVersionCode exists only from API 28, so older devices fall back to the deprecated
        // int versionCode.
        val buildVersion = if (Build.VERSION.SDK_INT >= 28) {
            packageInfo.longVersionCode.toString()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toString()
        }

        val appId = firebaseApp.options.applicationId
        val deviceModel = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val logEnvironment = SessionLogEnvironment.LOG_ENVIRONMENT_PROD
        // versionName can be null, and then the build number is used in its place.
        val versionName = packageInfo.versionName ?: buildVersion
        val manufacturer = Build.MANUFACTURER

        val processContext = firebaseApp.applicationContext
        val myPid = android.os.Process.myPid()
        // If the running pid is not in the listed processes, a fallback entry is built from the
        // current process name and pid.
        val currentProcess = ProcessInfoProvider.appProcesses(processContext).firstOrNull {
            it.pid == myPid
        } ?: ProcessInfo(ProcessInfoProvider.processName(), myPid, 0, false)
        // The process list is queried a second time here for the full set reported alongside the
        // current process.
        val appProcesses = ProcessInfoProvider.appProcesses(firebaseApp.applicationContext)

        val androidAppInfo = AndroidAppInfo(
            packageName,
            versionName,
            buildVersion,
            manufacturer,
            currentProcess,
            appProcesses
        )
        return AppInfo(
            appId,
            deviceModel,
            "2.0.4",
            osVersion,
            logEnvironment,
            androidAppInfo
        )
    }

    internal fun dataCollectionStatus(subscriber: SessionDataSubscriber?): DataCollectionStatus =
        when {
            subscriber == null -> DataCollectionStatus.COLLECTION_SDK_NOT_INSTALLED
            subscriber.isDataCollectionEnabled -> DataCollectionStatus.COLLECTION_ENABLED
            else -> DataCollectionStatus.COLLECTION_DISABLED
        }
}
