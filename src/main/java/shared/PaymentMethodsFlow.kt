package shared

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/** Why the user's payment methods screen opens, and from where. */
object PaymentMethodsFlow {
    sealed class Mode : Parcelable {
        /** The methods of an insurance are edited. */
        @Parcelize
        data object Edit : Mode()

        /** A method is chosen to pay a save. */
        @Parcelize
        data class Save(val saveId: String) : Mode()

        /** A method is chosen to pay what a locked insurance owes, which unlocks it. */
        @Parcelize
        data class Unlock(val dueAmount: BigDecimal) : Mode()
    }

    /** Where the screen was opened from, by the name that the analytics events carry. */
    enum class Source(val value: String) {
        DASHBOARD("dashboard"),
        INSURANCE_DETAIL("insurance_detail"),
        NOTIFICATION("notification"),
    }
}
