package it.prima.feature.bodyshops.list

import androidx.activity.result.ActivityResultRegistry
import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The screens' own activity result registry is used unless one is bound (the app binds none). */
@Module
@InstallIn(SingletonComponent::class)
interface BodyShopsActivityModule {
    @BindsOptionalOf
    fun activityResultRegistry(): ActivityResultRegistry
}
