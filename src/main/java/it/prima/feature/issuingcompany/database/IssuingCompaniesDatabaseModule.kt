/*
 * Hilt module that builds one app-wide Room database and hands out its issuing companies DAO.
 */
package it.prima.feature.issuingcompany.database

import android.content.Context
import androidx.room.Room
import common.IssuingCompaniesDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object IssuingCompaniesDatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(context: Context): RoomIssuingCompaniesDatabase =
        Room
            .databaseBuilder(
                context,
                RoomIssuingCompaniesDatabase::class.java,
                "issuing_companies"
            )
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Not scoped, but each DAO comes from the single database instance.
     */
    @Provides
    fun provideIssuingCompaniesDao(database: RoomIssuingCompaniesDatabase): IssuingCompaniesDao =
        database.issuingCompaniesDao()
}
