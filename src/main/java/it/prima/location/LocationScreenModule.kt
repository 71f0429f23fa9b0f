/*
 * Declares two bodiless methods that take SuggestThresholdPreviousValue and
 * VoiceSearchRecognizer14 and return SuggestThreshold and VoiceSearchRecognizer. WithProvides
 * builds AssetHashes and AssetBytes from a Context and returns them as Hashes and Bytes.
 */
package it.prima.location

import android.content.Context

import common.AssetBytes
import common.AssetHashes
import common.Bytes
import common.Hashes
import common.SuggestThreshold
import common.SuggestThresholdPreviousValue
import common.VoiceSearchRecognizer
import common.VoiceSearchRecognizer14

interface LocationScreenModule {

    fun provideThreshold(param: SuggestThresholdPreviousValue): SuggestThreshold

    fun provideRecognizer(param: VoiceSearchRecognizer14): VoiceSearchRecognizer

    object WithProvides {
        fun provideHashes(context: Context): Hashes =
            AssetHashes(context)

        fun provideBytes(context: Context): Bytes =
            AssetBytes(context)
    }
}
