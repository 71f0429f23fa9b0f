package it.prima.feature.feedback

import common.FeedbackDialogRouter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.FeedbackPrompter

@Module
@InstallIn(SingletonComponent::class)
object FeedbackFeatureModule {

    /**
     * Returns the argument unchanged, so FeedbackPrompter must be assignable to FeedbackDialogRouter.
     */
    @Provides
    fun provideFeedbackDialogRouter(prompter: FeedbackPrompter): FeedbackDialogRouter = prompter
}
