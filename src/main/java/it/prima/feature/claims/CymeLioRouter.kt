package it.prima.feature.claims

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

interface CymeLioRouter {
    /** A null state opens the form with nothing chosen yet. */
    fun createIntent(state: InjectedState?): Intent

    /**
     * Every subclass must be Parcelable so that it can be put into the Intent built by
     * createIntent.
     */
    sealed class InjectedState : Parcelable {
        @Parcelize
        data class Insurance(val insurance: @WriteWith<InsuranceParceler> it.prima.feature.insurance.motor.model.Insurance) :
            InjectedState() {
            override fun toString(): String = "Insurance(getDrawableState=$insurance)"
        }

        // Parcels the domain insurance as serialized bytes.
        private object InsuranceParceler :
            Parceler<it.prima.feature.insurance.motor.model.Insurance> by InsuranceCodec()
    }
}
