package it.prima.feature.claims

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

interface CymeLioRouter {
    fun createIntent(state: InjectedState): Intent

    /**
     * Every subclass must be Parcelable so that it can be put into the Intent built by
     * createIntent.
     */
    sealed class InjectedState : Parcelable {
        @Parcelize
        data class Insurance(val insurance: @WriteWith<InsuranceParceler> it.prima.domain.motor.insurance.model.Insurance) :
            InjectedState() {
            override fun toString(): String = "Insurance(getDrawableState=$insurance)"
        }

        // Parcels the domain insurance as serialized bytes.
        private object InsuranceParceler :
            Parceler<it.prima.domain.motor.insurance.model.Insurance> by InsuranceCodec()
    }
}
