package o

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The unlock of a locked insurance: its handler and the screen its call to action opens. */
@Module
@InstallIn(SingletonComponent::class)
interface InsuranceUnlockModule {
    @Binds
    fun bindInsuranceUnlocker(handler: InsuranceUnlockHandler): InsuranceUnlocker

    @Binds
    fun bindCtaLauncher(handler: InsuranceCtaHandler): CtaLauncher
}
