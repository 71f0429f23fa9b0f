package it.prima.feature.uploaddocuments.picker

import android.app.Activity
import androidx.fragment.app.FragmentActivity

import common.DocumentPicker
import common.DocumentPickerFactory
import common.DocumentsPickerIntentFactoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.components.SingletonComponent
import o.SaveDocumentsIntentProvider

@Module
@InstallIn(ActivityComponent::class)
object PickSaveDocumentsActivityModule {

    @Provides
    fun createDocumentPicker(activity: Activity, contract: DocumentPickerFactory): DocumentPicker {
        // The cast throws ClassCastException unless the activity is a FragmentActivity.
        return contract.create(activity as FragmentActivity)
    }
}

/** The documents' choice opens through its router (the save's documents card, the documents-required thank-you). */
@Module
@InstallIn(SingletonComponent::class)
object PickSaveDocumentsRouterModule {
    @Provides
    fun provideSaveDocumentsIntentProvider(router: DocumentsPickerIntentFactoryImpl): SaveDocumentsIntentProvider = router
}
