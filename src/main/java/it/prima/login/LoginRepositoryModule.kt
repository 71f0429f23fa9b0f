/*
 * Binds LoginRepository to LoginRepositoryImpl, and RemoteLogout to GraphQlRemoteLogout, in the
 * singleton component, so injecting either interface gets the implementation Hilt builds.
 */
package it.prima.login

import app.GraphQlRemoteLogout
import app.LoginRepository
import app.RemoteLogout
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.LoginRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface LoginRepositoryModule {
    @Binds
    fun bindLoginRepository(repository: LoginRepositoryImpl): LoginRepository

    @Binds
    fun bindRemoteLogout(logout: GraphQlRemoteLogout): RemoteLogout
}
