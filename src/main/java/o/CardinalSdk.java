/*
 * Keeps one shared SDK object that runs a session through the states held in the static field
 * `state`. `initialize` records the call id and runs an `InitRequestTask`. Its callbacks
 * (`onSetup`, `onTimeout`, `onError`, `onValidationError`) then store the session data, move the
 * state to `InitCompleted` or clear `sessionContext`. `continueTransaction` decodes a server JWT,
 * sends the result and cancels the pending handler timer. It then dispatches to the handler on the
 * UI thread and reports a message chosen by the decoded status. `getOrCreateAppId` keeps a
 * per-install id that is renewed whenever the package's last update time changes.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;

public class CardinalSdk implements CardinalCallback {
    public static WeakReference<Context> staticContextRef;
    public static CardinalLogger logger;
    public static String environment;
    /**
     * Created lazily by `getInstance`, which also sets `state` and `logger` at that moment.
     */
    public static CardinalSdk instance;
    public static CardinalState state;
    public static boolean sdkFlag;
    public static CountDownTimer timer;
    private static final Object LOCK = new Object();
    private String transactionId;
    /**
     * Set to true after a validation or init error and to false on timeout. When it is true,
     * `onSetup` for the same transaction id finishes init without validating again.
     */
    private boolean pendingInit = true;
    private SessionData sessionData;
    public SessionContext sessionContext;
    public CardinalConfig config;
    public WeakReference<Context> contextRef;
    public WeakReference<Activity> activityRef;

    private CardinalSdk() {
    }

    /**
     * Both locks are taken, so the instance, the `New` state and the logger are created only on
     * the first call. Later calls just return the same object.
     */
    public static CardinalSdk getInstance() {
        synchronized (CardinalSdk.class) {
            if (instance == null) {
                synchronized (LOCK) {
                    if (instance == null) {
                        instance = new CardinalSdk();

                        state = CardinalState.New;

                        logger = CardinalLogger.create();
                    }
                }
            }
            return instance;
        }
    }

    public final void continueTransaction(String authenticationJWT, String serverJWT, ResponseHandler responseHandler) {
        if (Objects.nonNull(responseHandler)) {
            // Work proceeds only when `StateChecker.matches` accepts the current state against
            // `Continue`. Otherwise the call reports 10601.
            if (StateChecker.matches(state, CardinalState.Continue)) {
                if (Objects.nonNull(authenticationJWT) && !authenticationJWT.isEmpty()) {
                    if (Objects.nonNull(serverJWT) && !serverJWT.isEmpty()) {
                        try {
                            logger.logInfo("CardinalContinue", "Continue started with transactionID: " + authenticationJWT, sessionData.getTransactionId());
                            // The server JWT is decoded and parsed into a `ValidationResponse`.
                            // Malformed JSON raises `JSONException`, which the catch below turns
                            // into 10605.
                            String decoded = PayloadDecoder.decode(serverJWT);
                            ValidationResponse validationResponse = new ValidationResponse(decoded);
                            if (validationResponse.header.isSuccess()) {
                                // The result is sent before the timer is cancelled and the handler
                                // is dispatched.
                                ResponseHandler.send(config.sessionId, sessionData, this.transactionId, authenticationJWT, AppVersion.resolve(config), config.timeoutMs);
                                // These are copied into locals because the lambda and the reports
                                // below use them after the send.
                                String transactionId = sessionData.getTransactionId();
                                int retryCount = config.retryCount;
                                // Stop any pending challenge timeout before handing the result over
                                CountDownTimer handlerTimer = BaseResponseHandler.timer;
                                if (handlerTimer != null) {
                                    handlerTimer.cancel();
                                }
                                Runnable runnable = () -> {
                                    BaseResponseHandler.dispatch(responseHandler, retryCount);
                                };
                                // A cleared activity reference gives a `NullPointerException`
                                // here. The catch below logs it as 10617 and reports 10605.
                                responseHandler.activityRef.get().runOnUiThread(runnable);
                                // Status "Y" and status "N" both report 10607. Any other status
                                // reports the response itself when its error code is "N", and
                                // 10608 otherwise. For example, status "U" with error code "Y"
                                // gives 10608.
                                if (validationResponse.status.equalsIgnoreCase("Y")) {
                                    responseHandler.report(new CardinalMessage(10607), config, transactionId);
                                } else if (!validationResponse.status.equalsIgnoreCase("N")) {
                                    if (validationResponse.getErrorCode().equalsIgnoreCase("N")) {
                                        responseHandler.report(validationResponse, config.sessionId);
                                    } else {
                                        responseHandler.report(new CardinalMessage(10608), config, transactionId);
                                    }
                                } else {
                                    responseHandler.report(new CardinalMessage(10607), config, transactionId);
                                }
                                // The state is set back to `Continue`, so a later call still
                                // passes the state check.
                                state = CardinalState.Continue;
                            } else {
                                logger.logMessage(new CardinalMessage(10606), sessionData.getTransactionId());
                                logAndReport(new CardinalMessage(10606));
                                responseHandler.report(MessageLevel.ERROR, new CardinalMessage(10606), "");
                            }
                        } catch (JSONException | UnsupportedOperationException | NullPointerException e) {
                            // A null pointer logs its stack trace as 10617, while other errors log
                            // their message as 10610. Both cases then report 10605 to the handler.
                            if (e instanceof NullPointerException) {
                                logger.logMessage(new CardinalMessage(10617, Arrays.toString(((NullPointerException) e).getStackTrace())), sessionData.getTransactionId());
                            } else {
                                logger.logMessage((new CardinalMessage(10610, e.getLocalizedMessage())), sessionData.getTransactionId());
                            }
                            logAndReport(new CardinalMessage(10605));
                            responseHandler.report(MessageLevel.ERROR, new CardinalMessage(10605), "");
                        }

                    } else {
                        logAndReport(new CardinalMessage(10604));
                        responseHandler.report(MessageLevel.ERROR, new CardinalMessage(10604), "");
                    }
                } else {
                    logAndReport(new CardinalMessage(10603));
                    responseHandler.report(MessageLevel.ERROR, new CardinalMessage(10603), "");
                }
            } else {
                logger.logMessage(new CardinalMessage(10601, "Invalid Transition: An error occurred during Cardinal Init." + state + ", " + CardinalState.Continue), sessionData.getTransactionId());
                logAndReport(new CardinalMessage(10601));
                responseHandler.report(MessageLevel.ERROR, new CardinalMessage(10601), "");
            }

        } else {
            logger.logMessage(new CardinalMessage(10602), (String) null);
            // A null handler leaves nothing to report to, so the method logs 10602 and throws
            // instead.
            throw new CardinalException("InvalidInputException", new Throwable("Null CardinalChallengeObserver received on cca_continue"));
        }
    }

    /**
     * Requires `config` to be set, because it is read before any check. A null or empty call id is
     * reported as 10202.
     */
    public final void initialize(String callID) {
        // HTML rendering is not available for the native UI
        if (config.uiType == UiType.NATIVE) {
            // The render type string is matched against the HTML name. Any match under the native
            // UI type stops init with 10207.
            if (config.renderType.toString().contains(ReportThread.HTML.toString())) {
                CardinalMessage message = new CardinalMessage(10207);
                logger.logMessage(message, (String) null);
                handleError(message);
                return;
            }
        }
        if (callID != null && !callID.isEmpty()) {
            this.transactionId = callID;
            try {
                NetworkTask initTask = new InitRequestTask(this, callID, environment);
                if (state == CardinalState.InitStarted) {
                    logger.logInfo("CardinalInit", "Previous centinel API init task cancelled");
                    initTask.cancel();
                }
                initTask.execute();
                // The state is set only after `execute`, so it reads `InitStarted` while the task
                // is running.
                state = CardinalState.InitStarted;
            } catch (JSONException e) {
                logger.logMessage(new CardinalMessage(10205, "Cardinal Init Error" + e.getLocalizedMessage()), (String) null);
                handleError(new CardinalMessage(10205));
            }
            return;
        }
        logger.logMessage(new CardinalMessage(10202), (String) null);
        handleError(new CardinalMessage(10202));
    }

    /**
     * Does nothing when `sessionContext` is null. Otherwise it logs the status message, or a note
     * when `config` is missing, and clears the session context.
     */
    public final void handleError(CardinalMessage cardinalMessage) {
        if (sessionContext != null) {
            new CardinalLogEntry(MessageLevel.ERROR, cardinalMessage);
            if (this.config != null) {
                logger.logInfo(this.config.statusMessage.toString());
            } else {
                logger.logInfo("CardinalInit", "ConfigParameters are null");
            }
            sessionContext.clear();
        }
    }

    /**
     * Unlike `handleError`, this dereferences `sessionData` and `config` without checks, so both
     * must already be set.
     */
    private void logAndReport(CardinalMessage cardinalMessage) {
        logger.logMessage(cardinalMessage, sessionData.getTransactionId());
        logger.logInfo(config.statusMessage.toString());

    }

    /**
     * Puts the shared state back to `Validated` without touching the instance fields.
     */
    protected static void resetState() {
        state = CardinalState.Validated;
    }

    protected static CardinalState getState() {
        return state;
    }

    @Override
    public final void onSetup(SessionData sessionData) {
        // A repeat setup for the stored transaction id while `pendingInit` is true only completes
        // init with the stored data. Any other setup replaces the data and runs validation.
        if (Objects.nonNull(this.sessionData) && this.sessionData.getTransactionId().equals(sessionData.getTransactionId()) && pendingInit) {
            startInitialize(this.sessionData);
        } else {
            this.sessionData = sessionData;
            // When `initFlag` is false, init completes immediately, before validation. When it is
            // true, completion waits for `onTimeout`.
            if (!this.config.initFlag) {
                startInitialize(sessionData);
            }
            try {
                // Validation runs against `config.url`. A JSON failure is logged as 10217 and
                // routed through `onError` as 10215.
                SessionValidator sessionValidator = new SessionValidator(this, this.sessionData, this.config.url);
                sessionValidator.validate();
            } catch (JSONException e) {
                logger.logMessage(new CardinalMessage(10217, e), this.sessionData.getTransactionId());
                onError(new CardinalMessage(10215));
            }
        }
    }

    /**
     * Marks init as `InitCompleted` and copies the transaction id into `sessionContext`, which
     * must be non-null.
     */
    private void startInitialize(SessionData sessionData) {
        logger.logInfo("CardinalInit", "Init completed", sessionData.getTransactionId());
        state = CardinalState.InitCompleted;
        logger.logInfo(this.config.statusMessage.toString());
        this.sessionContext.setTransactionId(sessionData.getTransactionId());
    }

    @Override
    public final void onValidationError(CardinalMessage message) {
        // Setting the flag lets the next `onSetup` with the same id complete init directly.
        pendingInit = true;
        new CardinalLogEntry(MessageLevel.ERROR, message);
        logger.logInfo(this.config.statusMessage.toString());
        this.sessionContext.clear();
    }

    @Override
    public final void onTimeout() {
        // Completes init here only in the `initFlag` case that `onSetup` left pending. It then
        // clears `pendingInit` in every case.
        if (this.config.initFlag) {
            startInitialize(this.sessionData);
        }
        pendingInit = false;
    }

    @Override
    public final void onError(CardinalMessage message) {
        // The error is ignored entirely when `initFlag` is false.
        if (config.initFlag) {
            pendingInit = true;
            logger.logMessage(message, sessionData.getTransactionId());
            new CardinalLogEntry(MessageLevel.ERROR, message);
            logger.logInfo(this.config.statusMessage.toString());
            this.sessionContext.clear();
        }
    }

    public static String getSdkAppId() {
        return getOrCreateAppId(AppContextProvider.get());
    }

    /**
     * The id and the update time are stored together, so the two keys must always be written as a
     * pair.
     */
    public static String getOrCreateAppId(Context context) {
        PrefsStore store = PrefsStore.of(context);

        String sdk = store.getString("SDKAppID", (String) null);
        long stored = store.getLong("LastUpdatedTime");
        long current;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            current = pi.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            logger.logMessage(new CardinalMessage(10220), (String) null);
            current = 0L;
        }

        // A new id is generated when none is stored or the app was updated since
        if (sdk == null || stored == 0L || stored != current) {
            String generated = UUID.randomUUID().toString();
            store.put("SDKAppID", generated);
            store.put("LastUpdatedTime", current);

            return generated;
        } else {
            return sdk;
        }
    }

}
