/*
 * Checks the login repository and the GraphQL client end to end against a BackendServer started
 * for each test, with the client assembled from the same module providers that the app uses. setUp
 * starts the server, puts its url under ServiceFactory.SERVER_URL_PROPERTY, then builds the
 * session store, the client factory with its session interceptor, and the GraphQL client on top of
 * it. The login repository and every query share that one session store. tearDown stops the server
 * and restores the property, so no test's url is left for the next one.
 */
package it.prima.networking

import android.app.Application
import app.GraphQlRemoteLogout
import app.SessionStorage
import common.ClientFactory
import common.LogoutUseCase
import common.Result
import common.ServiceFactory
import it.prima.feature.login.LoginError
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.apollo.GraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.secret.SecretString
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.restoreProperty
import kotlinx.coroutines.runBlocking
import o.FetchUsersQuery
import o.LoginRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl
import stubserver.BackendServer

/**
 * The app's client, built by the Hilt modules' own providers, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BackendClientTest {
    private lateinit var server: BackendServer
    /**
     * Read when JUnit builds the instance, which it does once per test, so this holds the value
     * from before this test's setUp overwrites it.
     */
    private val foundUrl = System.getProperty(ServiceFactory.SERVER_URL_PROPERTY)
    private lateinit var sessions: SessionStorage
    private lateinit var client: GraphQLClient
    private lateinit var login: LoginRepositoryImpl

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty(ServiceFactory.SERVER_URL_PROPERTY, server.url)
        val app: Application = RuntimeEnvironment.getApplication()
        sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(app))
        val clients = ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet())
        client = DefaultGraphQLClient(NetworkingModule.provideDefault(ServiceFactory(app, clients)))
        login = LoginRepositoryImpl(client, sessions)
    }

    @After
    fun tearDown() {
        server.stop()
        restoreProperty(ServiceFactory.SERVER_URL_PROPERTY, foundUrl)
    }

    private fun logIn(password: String) = runBlocking {
        login.login(SecretString(" mario.rossi@example.it "), SecretString(password))
    }

    @Test
    fun loginKeepsTheSessionAndTheClientReadsTheUsersDataWithIt() {
        assertEquals(Result.Success(Unit), logIn("Password123!"))

        val session = sessions.getSession()!!
        assertEquals("mario.rossi@example.it", session.email.value)
        assertEquals("user-1", session.userId)
        val users = runBlocking { client.query(FetchUsersQuery()) }.data!!.me!!.users
        assertEquals("Mario", users[0].onNaturalUser!!.firstName)
        assertNull(users[0].onLegalUser)
        assertEquals("Rossi Trasporti S.r.l.", users[1].onLegalUser!!.companyName)
    }

    @Test
    fun aWrongPasswordIsRefusedAsWrongCredentialsAndKeepsNoSession() {
        // Differs from the accepted "Password123!" only in the case of its first letter, and it is
        // still refused.
        assertEquals(Result.Failure(LoginError.WrongCredentials), logIn("password123!"))
        assertFalse(sessions.hasSession())
    }

    @Test
    fun anExpiredSessionGetsNoUserAndAnError() {
        logIn("Password123!")
        // The session ends on the server only: the stored copy stays, as hasSession shows below,
        // while the query gets a null me and a single Unauthorized error.
        server.state.expireSessions()

        val response = runBlocking { client.query(FetchUsersQuery()) }

        assertTrue(sessions.hasSession())
        assertNull(response.data!!.me)
        assertEquals("Unauthorized", response.errors!!.single().message)
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndForgetsIt() {
        logIn("Password123!")
        val session = sessions.getSession()!!

        runBlocking { LogoutUseCase(GraphQlRemoteLogout(client), sessions, emptySet()).logout() }

        assertFalse(sessions.hasSession())
        // Puts the session from before logout back, so the next query shows that the server no
        // longer accepts it: me comes back null.
        sessions.setSession(session)
        assertNull(runBlocking { client.query(FetchUsersQuery()) }.data!!.me)
    }

    @Test
    fun anUnreachableServerIsANetworkError() {
        // Stopped before the login, so the request can't connect and the repository answers
        // NetworkConnectivity rather than a credentials error.
        server.stop()

        assertEquals(Result.Failure(LoginError.NetworkConnectivity), logIn("Password123!"))
    }
}
