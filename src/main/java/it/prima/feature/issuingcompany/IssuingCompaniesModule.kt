package it.prima.feature.issuingcompany

import app.IssuingCompanyRepository
import app.IssuingCompanyRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.IssuingCompanySource

/** The issuing companies sync's sides: the backend's companies and the store that keeps them. */
@Module
@InstallIn(SingletonComponent::class)
interface IssuingCompaniesModule {
    @Binds
    fun bindIssuingCompanySource(source: o.IssuingCompanyRepository): IssuingCompanySource

    @Binds
    fun bindIssuingCompanyRepository(store: IssuingCompanyRepositoryImpl): IssuingCompanyRepository
}
