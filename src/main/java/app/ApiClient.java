/*
 * Wraps an Api and its options as a client that registers with a shared ApiManager for the
 * application context and sends calls through it. The constructor derives an attribution tag,
 * builds the ApiKey, takes a client id and registers the client, optionally attaching it to an
 * Activity first. Each submit method passes a call type, a fresh CallResultSource and the mapper
 * from Settings to ApiManager.execute. buildClient and createTransport both build ClientSettings
 * from the options: account, scopes, context class and package.
 */
package app;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Collections;

public abstract class ApiClient<O extends Api.Options> {
    private final Context appContext;
    private final String attributionTag;
    private final Api api;
    private final Api.Options options;
    private final Looper looper;
    private final ApiKey manager;
    private final ConnectionListener tapHandler;
    protected final ApiManager apiManager;
    private final int clientId;
    private final ResultMapper drag;

    public ApiClient(Activity activity, Api<O> api, O options, Settings settings) {
        this(activity, activity, api, options, settings);
    }

    /**
     * A new CallResultSource is made per call, so concurrent submissions never share a result; the
     * method returns whatever that source's result is after execute hands it to the manager.
     */
    private final CallResult submit(int callType, ApiCall call) {
        CallResultSource resultSource = new CallResultSource();
        ResultMapper resultMapper = this.drag;
        this.apiManager.execute(this, callType, call, resultSource, resultMapper);
        return resultSource.getResult();
    }

    /**
     * The looper argument is used, not the one stored from Settings, and the same listener is
     * passed for both listener parameters.
     */
    public final Api.Client buildClient(Looper looper, ClientListener listener) {
        ClientSettings.Builder settingsBuilder = createClientSettingsBuilder();
        ClientSettings clientSettings = settingsBuilder.build();
        Api.ClientBuilder clientBuilder = Preconditions.requireNonNull(this.api.getClientBuilder());
        Context context = this.appContext;
        Api.Options apiOptions = this.options;
        Api.Client client = clientBuilder.buildClientDeprecated(context, looper, clientSettings, apiOptions, listener, listener);
        String tag = getAttributionTag();
        // The two checks are independent, so a client implementing both interfaces gets the tag
        // set twice; a null tag leaves the client untouched.
        if (tag != null && (client instanceof AttributionAwareClient)) {
            ((AttributionAwareClient) client).setAttributionTag(tag);
        }
        if (tag != null && (client instanceof TaggableClient)) {
            ((TaggableClient) client).setAttributionTag(tag);
        }
        return client;
    }

    public final ClientTransport createTransport(Context context, Handler handler) {
        return new ClientTransport(context, handler, createClientSettingsBuilder().build());
    }

    protected ClientSettings.Builder createClientSettingsBuilder() {
        GoogleSignInAccount signInAccount;
        Account account;
        ClientSettings.Builder callback = new ClientSettings.Builder();
        Api.Options apiOptions = this.options;
        // a signed-in account takes precedence over a plain account from the options
        if (!(apiOptions instanceof Api.Options.HasSignInAccount) || (signInAccount = ((Api.Options.HasSignInAccount) apiOptions).getSignInAccount()) == null) {
            // Reached when the options lack a sign-in account or it returns null; options
            // implementing neither interface give a null account.
            Api.Options accountOptions = this.options;
            account = accountOptions instanceof Api.Options.HasAccount ? ((Api.Options.HasAccount) accountOptions).getAccount() : null;
        } else {
            account = signInAccount.getAccount();
        }
        callback.setAccount(account);
        Api.Options scopeOptions = this.options;
        // getSignInAccount is queried again here; without a sign-in account the scopes are an
        // empty set, otherwise the value its onActivityLayout returns.
        callback.setScopes((!(scopeOptions instanceof Api.Options.HasSignInAccount) || (signInAccount = ((Api.Options.HasSignInAccount) scopeOptions).getSignInAccount()) == null) ? Collections.emptySet() : signInAccount.onActivityLayout());
        // This is the application context captured in the constructor, so the class name is the
        // application context's, not the caller's.
        callback.setContextClassName(this.appContext.getClass().getName());
        callback.setPackageName(this.appContext.getPackageName());
        return callback;
    }

    @ResultIgnorabilityUnspecified
    public <TResult, A extends Api.AnyClient> CallResult<TResult> submitImmediate(ApiCall<A, TResult> call) {
        // Call type 0; the three submit methods differ only in this number (0, 2, 1), which
        // ApiManager.execute interprets.
        return submit(0, call);
    }

    @ResultIgnorabilityUnspecified
    public <TResult, A extends Api.AnyClient> CallResult<TResult> submitQueued(ApiCall<A, TResult> call) {
        return submit(2, call);
    }

    @ResultIgnorabilityUnspecified
    public <TResult, A extends Api.AnyClient> CallResult<TResult> submitExclusive(ApiCall<A, TResult> call) {
        return submit(1, call);
    }

    private ApiClient(Context context, Activity activity, Api api, Api.Options options, Settings settings) {
        // The null checks run before any field is set, so a bad argument fails before the client
        // touches the shared manager.
        Preconditions.checkNotNull(context, "Null context is not permitted.");
        Preconditions.checkNotNull(api, "Api must not be null.");
        Preconditions.checkNotNull(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        // The application context is kept instead of the given one; a context whose
        // getApplicationContext is null fails here.
        this.appContext = Preconditions.checkNotNull(context.getApplicationContext(), "The provided context did not have an application context.");
        // API 30+ contexts carry their own attribution tag; older ones use the overridable fallback
        this.attributionTag = Build.VERSION.SDK_INT >= 30 && context != null ? context.getAttributionTag()
                : context != null ? getFallbackAttributionTag(context) : null;
        this.api = api;
        this.options = options;
        this.looper = settings.looper;
        this.manager = ApiKey.of(api, options, this.attributionTag);
        this.tapHandler = new ClientConnectionListener(this);
        // ApiManager.getInstance is keyed by the application context, and the client id comes from
        // that manager's counter.
        ApiManager sharedManager = ApiManager.getInstance(this.appContext);
        this.apiManager = sharedManager;
        this.clientId = sharedManager.nextClientId();
        this.drag = settings.resultMapper;
        // only bind to the activity when created on the main thread
        if (activity != null && !(activity instanceof UntrackedActivity) && Looper.myLooper() == Looper.getMainLooper()) {
            ActivityTracker.attach(activity, this.apiManager, this.manager);
        }
        // Registration comes last so the manager only sees a client whose fields are all assigned.
        this.apiManager.register(this);
    }

    public ApiClient(Context context, Api<O> api, O options, Settings settings) {
        this(context, null, api, options, settings);
    }

    public final int getClientId() {
        return this.clientId;
    }

    protected String getAttributionTag() {
        return this.attributionTag;
    }

    public final ApiKey<O> getApiKey() {
        return this.manager;
    }

    /**
     * Called from the constructor, so a subclass override runs before that subclass's own field
     * initializers.
     */
    protected String getFallbackAttributionTag(Context context) {
        return null;
    }

    public static class Settings {
        /**
         * A fresh Builder has null fields, so DEFAULT_SETTINGS always gets a DefaultResultMapper
         * and the main looper.
         */
        public static final Settings DEFAULT_SETTINGS;
        public final ResultMapper resultMapper;
        public final Looper looper;

        static {
            Builder builder = new Builder();
            if (builder.resultMapper == null) {
                builder.resultMapper = new DefaultResultMapper();
            }
            if (builder.looper == null) {
                builder.looper = Looper.getMainLooper();
            }
            DEFAULT_SETTINGS = new Settings(builder.resultMapper, builder.looper);
        }

        private Settings(ResultMapper resultMapper, Looper looper) {
            this(resultMapper, looper, (byte) 0);
        }

        /**
         * The byte parameter is ignored; it only selects this overload.
         */
        private Settings(ResultMapper resultMapper, Looper looper, byte unused) {
            this.resultMapper = resultMapper;
            this.looper = looper;
        }

        public static class Builder {
            Looper looper;
            ResultMapper resultMapper;
        }
    }
}
