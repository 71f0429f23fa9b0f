/*
 * Drives the login feature's view models directly against a BackendServer, with no screens and no
 * Hilt graph. setUp starts the server, points the URL property at it, and builds one
 * DefaultGraphQLClient over a session store that every view model in a test shares. Each test
 * sends events in the order a screen would, and waits with await, which runs the main looper while
 * requests run on their own threads. The second test chains recovery, password creation and login:
 * the token the server stores on recovery feeds the creation, and the new password is the one that
 * logs in.
 */
package it.prima.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.SavedStateHandle;
import app.EmailValidator;
import app.RecoverEmailSender;
import app.RecoverPasswordEvent;
import app.RecoverPasswordViewModel;
import app.SessionStorage;
import common.ClientFactory;
import common.LoginEvent;
import common.PasswordRule;
import common.PasswordRules;
import common.ServiceFactory;
import it.prima.feature.login.createpassword.CreatePasswordError;
import it.prima.feature.login.createpassword.CreatePasswordEvent;
import it.prima.feature.login.createpassword.CreatePasswordRepository;
import it.prima.feature.login.createpassword.CreatePasswordStateHolder;
import it.prima.feature.login.createpassword.CreatePasswordUseCase;
import it.prima.feature.login.createpassword.CreatePasswordViewModel;
import it.prima.feature.login.createpassword.PasswordValidator;
import it.prima.feature.login.loginflow.LoginStateStore;
import it.prima.feature.login.loginflow.LoginViewModel;
import it.prima.feature.login.recoverpassword.RecoverPasswordError;
import it.prima.feature.login.recoverpassword.RecoverPasswordStateStore;
import it.prima.networking.apollo.DefaultGraphQLClient;
import it.prima.networking.apollo.GraphQLClient;
import it.prima.networking.di.NetworkingModule;
import it.prima.networking.okhttp.OkHttpModule;
import it.prima.networking.okhttp.SessionInterceptor;
import it.prima.secret.SecretString;
import it.prima.sessionstore.SessionStoreModule;
import it.prima.start.StandInServerKt;
import java.util.Arrays;
import java.util.function.Predicate;
import kotlin.Pair;
import kotlinx.coroutines.flow.StateFlow;
import o.LoginInteractor;
import o.LoginRepositoryImpl;
import o.Tracker;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import shared.SessionStoreV1Impl;
import stubserver.BackendServer;
import stubserver.AccountResolvers;

/**
 * The login flow's view models driven as their screens drive them, on the app's own client against
 * the backend stand-in. The plain Application: these jobs need no Hilt graph. (Java, because the
 * Kotlin tests can't see the module's internal classes.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginFlowTest {
    private BackendServer server;
    private SessionStorage sessions;
    private GraphQLClient client;
    /**
     * The property's earlier value, restored in tearDown.
     */
    private final String foundUrl = System.getProperty(ServiceFactory.SERVER_URL_PROPERTY);
    /**
     * A no-op tracker; no assertion here looks at tracked events.
     */
    private final Tracker tracker = new Tracker() {
        @Override
        public void trackEvent(String name, Pair<String, ?>... params) {
        }
    };

    @Before
    public void setUp() {
        server = BackendServer.start();
        System.setProperty(ServiceFactory.SERVER_URL_PROPERTY, server.getUrl());
        Application app = RuntimeEnvironment.getApplication();
        // The same store backs the interceptor and, later, LoginRepositoryImpl, so a login saves
        // the session that the client then sends.
        sessions = SessionStoreModule.INSTANCE.provideSessionStore(new SessionStoreV1Impl(app));
        ClientFactory clients = new ClientFactory(new SessionInterceptor(sessions), OkHttpModule.INSTANCE.provideEmptySet());
        client = new DefaultGraphQLClient(NetworkingModule.INSTANCE.provideDefault(new ServiceFactory(app, clients)));
    }

    @After
    public void tearDown() {
        server.stop();
        StandInServerKt.restoreProperty(ServiceFactory.SERVER_URL_PROPERTY, foundUrl);
    }

    /** Runs the main looper until the state passes done, while the request runs on its threads. */
    private static <T> T await(StateFlow<T> state, Predicate<T> done) throws InterruptedException {
        // At most 400 rounds with 25 ms sleeps, so about ten seconds before giving up.
        for (int i = 0; i < 400; i++) {
            // Idling first runs the main-thread work that delivers a result into the StateFlow.
            shadowOf(Looper.getMainLooper()).idle();
            // Returns the state that passed, so the caller can check its fields.
            if (done.test(state.getValue())) return state.getValue();
            Thread.sleep(25);
        }
        throw new AssertionError("state never came: " + state.getValue());
    }

    private String mailedToken(String email) {
        // The token the server keeps on the account after a recovery; null when the account has
        // none.
        return (String) AccountResolvers.INSTANCE.account(server.getState(), email).get("passwordToken");
    }

    private LoginViewModel login() {
        // Each call builds a new view model with a fresh state store, over the shared client and
        // sessions.
        return new LoginViewModel(new LoginStateStore(new SavedStateHandle()), new LoginInteractor(new LoginRepositoryImpl(client, sessions)), tracker);
    }

    @Test
    public void recoverPasswordChecksTheEmailAndMailsTheLinkOnlyToAKnownAccount() throws Exception {
        RecoverPasswordViewModel viewModel = new RecoverPasswordViewModel(new RecoverEmailSender(client), new EmailValidator(), tracker, new RecoverPasswordStateStore(new SavedStateHandle()));

        // An address with no domain fails the local EmailValidator at once: InvalidEmail with no
        // loading, and nothing to await.
        viewModel.onEvent(new RecoverPasswordEvent.EmailChanged(new SecretString("mario.rossi")));
        viewModel.onEvent(RecoverPasswordEvent.ConfirmEmail.INSTANCE);
        assertEquals(RecoverPasswordError.InvalidEmail, viewModel.getState$prima().getValue().getError());
        assertFalse(viewModel.getState$prima().getValue().isLoading());

        // A well-formed address with no account comes back as the Generic error, so the test
        // awaits it.
        viewModel.onEvent(new RecoverPasswordEvent.EmailChanged(new SecretString("nessuno@example.it")));
        viewModel.onEvent(RecoverPasswordEvent.ConfirmEmail.INSTANCE);
        assertEquals(RecoverPasswordError.Generic, await(viewModel.getState$prima(), s -> s.getError() != null).getError());

        // A known account reaches the thank-you destination, and the server now holds a token for
        // it.
        viewModel.onEvent(new RecoverPasswordEvent.EmailChanged(new SecretString("mario.rossi@example.it")));
        viewModel.onEvent(RecoverPasswordEvent.ConfirmEmail.INSTANCE);
        assertEquals(
            it.prima.feature.login.recoverpassword.ViewState.Destination.ThankYou.INSTANCE,
            await(viewModel.getState$prima(), s -> s.getDestination() != null).getDestination());
        assertNotNull(mailedToken("mario.rossi@example.it"));
    }

    @Test
    public void createPasswordKeepsTheRulesRefusesAMismatchAndThenLetsTheUserLogIn() throws Exception {
        RecoverPasswordViewModel recover = new RecoverPasswordViewModel(new RecoverEmailSender(client), new EmailValidator(), tracker, new RecoverPasswordStateStore(new SavedStateHandle()));
        recover.onEvent(new RecoverPasswordEvent.EmailChanged(new SecretString("mario.rossi@example.it")));
        recover.onEvent(RecoverPasswordEvent.ConfirmEmail.INSTANCE);
        // Waiting for recovery's destination makes sure the token exists before mailedToken reads
        // it.
        await(recover.getState$prima(), s -> s.getDestination() != null);
        CreatePasswordViewModel viewModel = new CreatePasswordViewModel(
            mailedToken("mario.rossi@example.it"),
            new CreatePasswordStateHolder(new SavedStateHandle()),
            new CreatePasswordUseCase(new CreatePasswordRepository(client)),
            new PasswordValidator(new PasswordRules()),
            tracker);

        // A five-letter lowercase password breaks three rules, reported in this order: length,
        // upper case, number.
        viewModel.onEvent$prima(new CreatePasswordEvent.PasswordChanged(new SecretString("nuova")));
        assertEquals(Arrays.asList(PasswordRule.MIN_LENGTH, PasswordRule.UPPER_CASE, PasswordRule.NUMBER), viewModel.getStateFlow$prima().getValue().getErrors());
        viewModel.onEvent$prima(new CreatePasswordEvent.ConfirmPasswordChanged(new SecretString("nuova")));
        // The fields match, but the rule errors alone keep submitting off.
        assertFalse(viewModel.getStateFlow$prima().getValue().getCanSubmit());
        // Both passwords now keep the rules but differ in their last digit, so canSubmit is true
        // and the mismatch shows only on Submit.
        viewModel.onEvent$prima(new CreatePasswordEvent.PasswordChanged(new SecretString("Nuova2025")));
        viewModel.onEvent$prima(new CreatePasswordEvent.ConfirmPasswordChanged(new SecretString("Nuova2024")));
        assertTrue(viewModel.getStateFlow$prima().getValue().getCanSubmit());
        viewModel.onEvent$prima(CreatePasswordEvent.Submit.INSTANCE);
        assertEquals(CreatePasswordError.PasswordMismatch, await(viewModel.getStateFlow$prima(), s -> s.getErrorId() != null).getErrorId());

        // The error is dismissed before the confirmation is corrected and sent again.
        viewModel.onEvent$prima(CreatePasswordEvent.Dismiss.INSTANCE);
        viewModel.onEvent$prima(new CreatePasswordEvent.ConfirmPasswordChanged(new SecretString("Nuova2025")));
        viewModel.onEvent$prima(CreatePasswordEvent.Submit.INSTANCE);
        assertEquals(
            it.prima.feature.login.createpassword.Destination.ThankYouRequestSuccess.INSTANCE,
            await(viewModel.getStateFlow$prima(), s -> s.getDestination() != null).getDestination());

        LoginViewModel login = login();
        login.onEvent(new LoginEvent.EmailChanged(new SecretString("mario.rossi@example.it")));
        login.onEvent(new LoginEvent.PasswordChanged(new SecretString("Nuova2025")));
        login.onEvent(LoginEvent.LoginClicked.INSTANCE);
        // await stops on a next screen or an error, so a failed login ends on this assertion with
        // a null screen instead of timing out.
        assertEquals(it.prima.feature.login.loginflow.Destination.Dashboard.INSTANCE, await(login.getState(), s -> s.getNextScreen() != null || s.getError() != null).getNextScreen());
    }
}
