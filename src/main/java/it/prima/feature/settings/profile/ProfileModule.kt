package it.prima.feature.settings.profile

import dagger.Binds
import o.AccountDeletionIntentProvider
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.FetchUsersDataSource
import o.UserRepository
import o.UserRepositoryImpl
import o.UserDataSource

/** The profile's users: read from the backend through [FetchUsersDataSource]; the account deletion that they open. */
@Module
@InstallIn(SingletonComponent::class)
internal interface ProfileModule {
    @Binds
    fun bindUserRepository(implementation: UserRepositoryImpl): UserRepository

    @Binds
    fun bindUserDataSource(implementation: FetchUsersDataSource): UserDataSource

    @Binds
    fun bindNavigator(implementation: AccountDeletionIntentProvider): Navigator
}
