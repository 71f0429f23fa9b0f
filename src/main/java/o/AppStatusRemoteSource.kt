package o

import android.os.Build
import com.apollographql.apollo3.exception.ApolloException
import common.InsuranceGuarantee
import common.Result
import common.ServiceFactory
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class AppStatusRemoteSource @Inject constructor(
    private val factory: ServiceFactory,
    @Named("versionName") private val appVersion: String,
) : AppStatusSource {

    /** A client of its own, built at each fetch against the backend's address of that moment. */
    private val source get() = factory.create(InsuranceGuarantee(false, false, false))

    /**
     * Maps the server's app status to an update state. A missing status counts as up to date, and
     * an Apollo failure is logged and returned instead of thrown.
     */
    override suspend fun fetchAppStatus(): Result<Throwable, AppStatus> {
        return try {
            Result.Success(
                when (
                    val status = source.query(
                        AppStatusQuery(
                            appVersion = appVersion,
                            deviceBrand = Build.BRAND,
                            deviceModel = Build.MODEL,
                            osVersion = Build.VERSION.SDK_INT.toString(),
                            platform = AppPlatform.ANDROID,
                        ),
                    ).execute().data?.appStatus
                ) {
                    null -> AppStatus.UpToDate
                    else -> when {
                        // These checks run in this order, so the first non-null fragment wins. A
                        // status type with no matching fragment falls through to UpToDate.
                        status.onAppStatusOk != null -> AppStatus.UpToDate
                        status.onAppStatusUpdatable != null -> AppStatus
                            .Updatable(status.onAppStatusUpdatable.storeLink)
                        status.onAppStatusOutdated != null -> AppStatus
                            .Outdated(status.onAppStatusOutdated.storeLink)
                        status.onAppStatusDeprecated != null -> AppStatus
                            .Deprecated(status.onAppStatusDeprecated.websiteLink.url)
                        else -> AppStatus.UpToDate
                    }
                },
            )
        } catch (failure: ApolloException) {
            // The failure is wrapped in a RuntimeException before logging. Exceptions other than
            // ApolloException are not caught here and propagate to the caller.
            Timber.e(RuntimeException(failure))
            Result.Failure(failure)
        }
    }
}
