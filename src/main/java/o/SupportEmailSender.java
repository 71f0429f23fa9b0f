/*
 * Composes support emails whose body lists the support identifier, the device, the OS version and
 * the app version, each formatted through localized string resources. sendGeneric and
 * sendWithErrorCode share buildBody but use different recipient constants and subject resources.
 * The generic body starts with blank lines and a separator, while the error body starts with an
 * error code line. The finished message goes to the injected EmailSender with true as its last
 * argument.
 */
package o;

import android.content.Context;
import android.os.Build;

import it.prima.R;

/**
 * Email sender that prepares the support email with predefined subject and recipient.
 *
 * The sent email contain the following details about the sender:
 * - support identifier
 * - device type
 * - Android version
 * - application version and version code
 */
public class SupportEmailSender implements SupportEmailListener {

    @Injectable
    public SupportEmailSender(
            final EmailSender emailSender,
            final SupportIdProvider supportIdProvider,
            final String appVersion,
            final int appVersionCode,
            final Context context
    ) {
        this.emailSender = emailSender;
        this.supportIdProvider = supportIdProvider;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.context = context;
    }

    private SupportIdProvider supportIdProvider;

    private final String appVersion;

    private final int appVersionCode;

    private final Context context;

    private final EmailSender emailSender;

    private String buildBody(final String errorCode) {
        final StringBuilder body = new StringBuilder();
        // A null errorCode selects the generic layout, which puts three empty lines and a ---
        // separator ahead of the detail lines instead of an error code line.
        if (errorCode != null) {
            final String errorCodeDescription =
                    context.getString(R.string.support_email_sender_label_error_code, errorCode);
            body.append(errorCodeDescription);
            body.append('\n');
        } else {
            body.append('\n');
            body.append('\n');
            body.append('\n');

            body.append("---");
            body.append('\n');
        }

        // The support id is fetched again on every build, so each email carries the provider's
        // current value.
        final String supportIdDescription =
                context.getString(R.string.support_email_sender_label_support_id, supportIdProvider.getSupportId());
        body.append(supportIdDescription);
        body.append('\n');

        // The device line passes manufacturer, model and device name from Build, in the order the
        // resource's format arguments expect.
        final String deviceDescription =
                context.getString(
                        R.string.support_email_sender_label_device,
                        Build.MANUFACTURER,
                        Build.MODEL,
                        Build.DEVICE
                );
        body.append(deviceDescription);
        body.append('\n');

        // SDK_INT is turned into a string, so both OS arguments are strings, like the version code
        // in the app version line below.
        final String osVersionDescription =
                context.getString(R.string.support_email_sender_label_os_version,
                        Build.VERSION.RELEASE,
                        String.valueOf(Build.VERSION.SDK_INT));
        body.append(osVersionDescription);
        body.append('\n');

        final String appVersionDescription =
                context.getString(R.string.support_email_sender_label_app_version,
                        appVersion,
                        String.valueOf(appVersionCode));
        body.append(appVersionDescription);
        body.append('\n');

        return body.toString();
    }

    @Override
    public final void sendGeneric() {
        final String emailSubject = context.getString(R.string.support_email_sender_subject);
        // A generic request goes to SUPPORT_EMAIL with the plain subject, while sendWithErrorCode
        // uses ASSISTANCE_EMAIL instead.
        emailSender.send(SUPPORT_EMAIL, emailSubject, buildBody(null), true);
    }

    @Override
    public final void sendWithErrorCode(final String errorCode) {
        final String emailSubject = context.getString(R.string.support_email_sender_subject_with_error_code);
        // The subject comes from a separate resource, and the error code itself appears only in
        // the body.
        emailSender.send(ASSISTANCE_EMAIL, emailSubject, buildBody(errorCode), true);
    }

    private static final String SUPPORT_EMAIL = "customers@app.example";
    private static final String ASSISTANCE_EMAIL = "support@app.example";
}
