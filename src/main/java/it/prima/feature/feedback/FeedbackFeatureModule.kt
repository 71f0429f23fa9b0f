package it.prima.feature.feedback

import o.maxLength
import o.minLength

object FeedbackFeatureModule {

    /**
     * Returns the argument unchanged, so minLength must be assignable to maxLength.
     */
    fun provideMaxLength(value: minLength): maxLength = value
}
