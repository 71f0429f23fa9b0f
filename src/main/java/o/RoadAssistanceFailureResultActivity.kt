package o

import android.os.Build
import o.V3ca
import o.createLocalApprovalIntent
import o.r1a

class RoadAssistanceFailureResultActivity private constructor(
    private val source: AppStatusSource,
    private val appVersion: String,
) : RoadAssistanceSuccessResultActivity {

    @createLocalApprovalIntent
    constructor(factory: ClientFactory, appVersion: String) : this(
        // The fourth option keeps its default value.
        source = factory.create(ClientOptions(false, false, false)),
        appVersion = appVersion,
    )

    /**
     * Maps the server's app status to an update state. A missing status counts as up to date, and
     * an r1a failure is logged and returned instead of thrown.
     */
    override suspend fun onActivityResized(): V3ca<Throwable, ClaimIssueTypeserializer> {
        return try {
            V3ca.onActivityLayout(
                when (
                    val status = source.extraCallback(
                        RoadAssistanceGeoTrackingActivity(
                            appVersion = appVersion,
                            deviceBrand = Build.BRAND,
                            deviceModel = Build.MODEL,
                            osVersion = Build.VERSION.SDK_INT.toString(),
                            platform = AppPlatform.ANDROID,
                        ),
                    ).ICustomTabsCallback?.appStatus
                ) {
                    null -> ClaimIssueTypeserializer.UpToDate
                    else -> when {
                        // These checks run in this order, so the first non-null fragment wins. A
                        // status type with no matching fragment falls through to UpToDate.
                        status.onAppStatusOk != null -> ClaimIssueTypeserializer.UpToDate
                        status.onAppStatusUpdatable != null -> ClaimIssueTypeserializer
                            .Updatable(status.onAppStatusUpdatable.storeLink)
                        status.onAppStatusOutdated != null -> ClaimIssueTypeserializer
                            .Outdated(status.onAppStatusOutdated.storeLink)
                        status.onAppStatusDeprecated != null -> ClaimIssueTypeserializer
                            .Deprecated(status.onAppStatusDeprecated.websiteLink.url)
                        else -> ClaimIssueTypeserializer.UpToDate
                    }
                },
            )
        } catch (failure: r1a) {
            // The failure is wrapped in a RuntimeException before logging. Exceptions other than
            // r1a are not caught here and propagate to the caller.
            ErrorLogger.onActivityLayout(RuntimeException(failure))
            V3ca.onActivityResized(failure)
        }
    }
}
