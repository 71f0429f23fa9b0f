/*
 * Builds a set of payment feature clients around one shared event tracker and uses them to decide
 * whether a nonce needs verification, run that verification, deliver a final result, and list the
 * payment options allowed. The public constructor builds every component first, and the private
 * constructor then copies them into final fields. The verification check and result delivery hand
 * their work to a tracker's runWithConfig, passing callbacks that carry the outcome back to the
 * caller.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReportingClient {
    public final EventTracker eventTracker;
    final NonceInspector nonceInspector;
    final DropInConfig config;
    final GooglePayFeature googlePayFeature;
    public final CardFeature cardFeature;
    public final VerificationClient verificationClient;
    public final PayPalFeature payPalFeature;
    public final VenmoFeature venmoFeature;
    final DataCollectorFeature dataCollectorFeature;
    private final UnionPayFeature unionPayFeature;
    final NonceFetcher nonceFetcher;
    public final LocalStore localStore;

    /**
     * Copies the prebuilt components; only the nonce inspector is created here instead of being
     * taken from the holder.
     */
    private ReportingClient(ClientComponents components) {
        super();
        this.nonceInspector = new NonceInspector();
        this.config = components.config;
        this.eventTracker = components.eventTracker;
        this.cardFeature = components.cardFeature;
        this.googlePayFeature = components.googlePayFeature;
        this.verificationClient = components.verificationClient;
        this.payPalFeature = components.payPalFeature;
        this.venmoFeature = components.venmoFeature;
        this.dataCollectorFeature = components.dataCollectorFeature;
        this.unionPayFeature = components.unionPayFeature;
        this.nonceFetcher = components.nonceFetcher;
        this.localStore = components.localStore;
    }

    public ReportingClient(HostActivity activity, String clientKey, String sessionKey, DropInConfig config) {
        this(ReportingClient.buildComponents(activity, clientKey, sessionKey, config));
    }

    // Builds every component around one shared tracker before the private constructor runs.
    private static ClientComponents buildComponents(HostActivity activity, String clientKey, String sessionKey, DropInConfig config) {
        // The argument order is session key, the config's client tag, then client key, which
        // differs from this method's own parameter order.
        RelationshipValidationParams params = new RelationshipValidationParams(activity, sessionKey, config.clientTag, clientKey, null, "dropin");
        EventTracker tracker = new EventTracker(params);
        ClientComponents components = new ClientComponents();
        components.config = config;
        components.eventTracker = tracker;
        components.verificationClient = new VerificationClient(tracker);
        components.googlePayFeature = new GooglePayFeature(tracker);
        components.payPalFeature = new PayPalFeature(tracker);
        components.venmoFeature = new VenmoFeature(tracker);
        components.dataCollectorFeature = new DataCollectorFeature(tracker);
        components.unionPayFeature = new UnionPayFeature(tracker);
        components.nonceFetcher = new NonceFetcher(tracker);
        components.cardFeature = new CardFeature(tracker);
        components.localStore = LocalStore.forContext(activity.getApplicationContext());
        return components;
    }

    /**
     * Writes the nonce value into the request object held by the config, so that shared request is
     * changed on every call; the callback keeps this client, the activity, the request and the
     * caller's callback.
     */
    final void performVerification(HostActivity activity, PaymentNonce nonce, ResultCallback callback) {
        VerificationRequest request = this.config.verificationRequest;
        request.nonce = nonce.value;
        this.verificationClient.verify(activity, request, new VerificationCallback(this, activity, request, callback));
    }

    final void checkVerificationNeeded(PaymentNonce nonce, DecisionCallback callback) {
        // Card nonces always go to the remote check, wallet card nonces only when not tokenized,
        // and any other nonce gets false at once without using the tracker.
        if((((nonce instanceof CardPaymentNonce)) || (((nonce instanceof WalletCardNonce)) && !((WalletCardNonce)nonce).tokenized))) {
            this.eventTracker.runWithConfig(new VerificationCheck(this, callback));
            return;
        }

        callback.onDecision(false);
    }

    /**
     * An error goes straight to the callback with a null outcome; otherwise type and description
     * are filled only for a non-null nonce, and a null nonce still goes on to the fetch step.
     */
    final void deliverResult(HostActivity activity, PaymentNonce nonce, Exception error, ResultCallback callback) {
        if(error != null) {
            callback.onResult(null, error);
            return;
        }

        DropInOutcome outcome = new DropInOutcome();
        new NonceInspector();
        if(nonce != null) {
            outcome.type = NonceInspector.typeOf(nonce);
            outcome.description = NonceInspector.descriptionOf(nonce);
        }

        outcome.nonce = nonce;
        boolean preferDefault = this.config.preferDefault;
        OutcomeCallback outcomeCallback = new OutcomeCallback(callback, outcome);
        FetchOptions options = new FetchOptions(preferDefault);
        NonceFetcher fetcher = this.nonceFetcher;
        Context context = activity.getApplicationContext();
        // The fetch runs on the fetcher's own tracker with the application context, and
        // OutcomeCallback receives the outcome prepared above.
        fetcher.tracker.runWithConfig(new NonceFetcher$3(fetcher, context, options, outcomeCallback));
    }

    /**
     * Options are appended in a fixed order, each only when its config flag does not disable it,
     * so the list can be empty.
     */
    final List<PaymentOption> availableOptions(Context context, RemoteConfiguration configuration, boolean includeGooglePay) {
        List<PaymentOption> options = new ArrayList<>();
        if((!this.config.payPalDisabled) && (configuration.payPalEnabled)) {
            options.add(PaymentOption.PAYPAL);
        }

        // This option also needs its app to be detected as installed on the device.
        if((!this.config.venmoDisabled) && (configuration.venmoEnabled) && (this.venmoFeature.appDetector.isAppInstalled(context))) {
            options.add(PaymentOption.VENMO);
        }

        if(!this.config.cardDisabled) {
            // Copies the supported types so the removal below leaves the remote configuration's
            // collection untouched.
            Set cardTypes = new HashSet<>(configuration.supportedCardTypes);
            if(!configuration.unionPayEnabled) {
                cardTypes.remove("UnionPay");
            }

            // The card option appears only if a type remains; when the removed type was the only
            // one supported, no card option is added.
            if(cardTypes.size() > 0) {
                options.add(PaymentOption.UNKNOWN);
            }
        }

        // This option depends on the caller's flag instead of the remote configuration.
        if((includeGooglePay) && (!this.config.googlePayDisabled)) {
            options.add(PaymentOption.GOOGLE_PAY);
        }

        return options;
    }
}
