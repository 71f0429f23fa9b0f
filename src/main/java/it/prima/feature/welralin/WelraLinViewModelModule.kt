package it.prima.feature.welralin

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.welralin.domain.WelraLinConfiguration
import kotlinx.serialization.json.Json
import kotlinx.serialization.protobuf.ProtoBuf
import o.DayOfWeek
import o.StepCompletionNotifier

@Module
@InstallIn(ViewModelComponent::class)
internal object WelraLinViewModelModule {

    /**
     * Fails fast with IllegalStateException when the extra is absent. The activity's extra is
     * JSON (WelraLinActivity.createIntent); the owner step's argument is binary-encoded.
     */
    @Provides
    fun getConfiguration(source: SavedStateHandle): WelraLinConfiguration =
        when (val serializedConfiguration = source.get<Any>("configuration")) {
            is String -> Json.decodeFromString(WelraLinConfiguration.serializer(), serializedConfiguration)
            is ByteArray -> ProtoBuf.decodeFromByteArray(WelraLinConfiguration.serializer(), serializedConfiguration)
            else -> error("The activity needs the extra \"configuration\".")
        }

    /**
     * Null when the extra is absent.
     */
    fun getMgmDiscountCode(source: SavedStateHandle): String? =
        source.get<Any>("mgm_discount_code") as String?

    /** The steps hand their outputs to the fast quote's view model. */
    @Provides
    fun getStepOutputSink(notifier: StepCompletionNotifier): DayOfWeek = notifier
}
