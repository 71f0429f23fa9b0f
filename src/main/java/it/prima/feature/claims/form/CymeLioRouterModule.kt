package it.prima.feature.claims.form

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import it.prima.feature.claims.CymeLioRouter

/** The claims form's router: the claims flows and the contacts tab open the form through it. */
@Module
@InstallIn(SingletonComponent::class)
internal object CymeLioRouterModule {
    @Provides
    fun provideCymeLioRouter(@ApplicationContext context: Context): CymeLioRouter = object : CymeLioRouter {
        override fun createIntent(state: CymeLioRouter.InjectedState?): Intent =
            CymeLioActivity.createIntent(context, state)
    }
}
