/*
 * A bottom sheet that inflates its detail layout into itself at construction. Static helpers turn
 * a nullable phone or email into a plain string for an action that the caller supplies.
 */
package it.prima.feature.bodyshops.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import it.prima.feature.bodyshops.model.BodyShopEmail
import it.prima.feature.bodyshops.model.BodyShopPhone
import it.prima.secret.SecretString
import it.prima.ui.bottomsheet.BottomSheetLayout
import o.BodyShopDetailBinding

class BodyShopDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BottomSheetLayout(context, attrs, defStyle) {

    val binding: BodyShopDetailBinding = BodyShopDetailBinding.inflate(LayoutInflater.from(context), this)

    companion object {

        @JvmStatic
        fun handlePhone(code: (phoneNumber: String) -> Unit, phone: String?) {
            // A null phone fails requireNotNull with IllegalArgumentException before the callback
            // runs. Otherwise the phone goes through BodyShopPhone first.
            code.invoke(requireNotNull(phone?.let { BodyShopPhone(it) }).phone)
        }

        @JvmStatic
        fun handleEmail(code: (email: String) -> Unit, email: SecretString?) {
            // Same null rule as handlePhone, but the callback receives the value of the wrapped
            // email as a String.
            code.invoke(requireNotNull(email?.let { BodyShopEmail(it) }).email.value)
        }
    }
}
