/*
 * Client for sending telemetry records: a static ServiceApi ties the API name,
 * TelemetryClientFactory and client key together, and log wraps each record in an ApiCall run
 * through the base client.
 */
package o;

import android.content.Context;

public final class TelemetryLoggingApi extends BaseApiClient implements TelemetryLogger {

    private static final ServiceApi.ClientKey CLIENT_KEY = new ServiceApi.ClientKey();
    public static final int DEFAULT_VALUE = 0;

    /**
     * Declared before API because static fields initialize in textual order and API's initializer
     * reads it.
     */
    private static final ServiceApi.ClientFactory CLIENT_FACTORY = new TelemetryClientFactory();

    private static final ServiceApi API = new ServiceApi("ClientTelemetry.API", CLIENT_FACTORY, CLIENT_KEY);

    public TelemetryLoggingApi(Context context, TelemetryOptions options) {
        super(context, API, options, BaseApiClient.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final TaskResult<Void> log(TelemetryRecord record) {
        ApiCall.Builder builder = ApiCall.builder();
        builder.setFeatures(ApiFeatures.TELEMETRY);
        // Automatic resolution of missing features is turned off for this call.
        builder.setAutoResolveMissingFeatures(false);
        builder.setRun(new LogTelemetryCall(record));
        return execute(builder.build());
    }
}
