/*
 * Non-null PaymentMethod serializer that hands both directions to the nullable fallback, so it
 * uses the same size-prefixed layout.
 */
package o

import android.os.Parcel
import it.prima.domain.motor.payments.model.PaymentMethod

internal object PaymentMethodParcelizer : ParcelSerializer<PaymentMethod> {
  private val fallback: ParcelSerializer<PaymentMethod?> =
      PaymentMethodFallbackParcelSerializer()

  override fun writeToParcel(`value`: PaymentMethod, parcel: Parcel, flags: Int) =
      fallback.writeToParcel(value, parcel, flags)

  /**
   * The cast throws if the parcel holds the -1 null marker.
   */
  override fun readFromParcel(parcel: Parcel): PaymentMethod =
      fallback.readFromParcel(parcel) as PaymentMethod
}
