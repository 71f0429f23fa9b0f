/*
 * Converts a domain PaymentMethod into the UiPaymentMethod used by the payment UI. Credit cards
 * and PayPal accounts each get a name-based UUID built from the bytes of their token, so an
 * unchanged token yields the same id on every call. Cards also get a network icon and their last
 * four digits, while PayPal keeps its email. Both keep the erasable and default flags, and any
 * other PaymentMethod subtype throws.
 */
package o;

import it.prima.R;
import it.prima.domain.motor.payments.model.CreditCard;
import it.prima.domain.motor.payments.model.PayPal;
import it.prima.domain.motor.payments.model.PaymentMethod;
import it.prima.feature.payment.UiPaymentMethod;

import java.util.UUID;

public class PaymentMethodMapper {

	@createLocalApprovalIntent
	public PaymentMethodMapper() {
		super();
	}

	public static UiPaymentMethod toUiPaymentMethod(final PaymentMethod paymentMethod) {
		getGroupOfPlatformPermission.extraCallback(paymentMethod, "");
		if (paymentMethod instanceof CreditCard) {
			byte[] bytes = paymentMethod.getToken().getBytes(onInputDeviceAdded.ICustomTabsCallback);
			getGroupOfPlatformPermission.onActivityResized(bytes, "");
			final UUID uuid = UUID.nameUUIDFromBytes(bytes);
			getGroupOfPlatformPermission.onActivityResized(uuid, "");
			final CreditCard creditCard = (CreditCard) paymentMethod;
			Integer valueOf;
			// Picks the 45dp light icon resource for the card network. The onPostMessage network
			// has no icon, so the card is built with a null icon.
			switch (creditCard.getNetwork()) {
				case ICustomTabsCallback:
					valueOf = R.drawable.ic_credit_card_light_jcb_45dp;
					break;
				case onRelationshipValidationResult:
					valueOf = R.drawable.ic_credit_card_light_visa_45dp;
					break;
				case extraCallbackWithResult:
					valueOf = R.drawable.ic_credit_card_light_diners_club_45dp;
					break;
				case onActivityLayout:
					valueOf = R.drawable.ic_credit_card_light_maestro_45dp;
					break;
				case onMinimized:
					valueOf = R.drawable.ic_credit_card_light_mastercard_45dp;
					break;
				case onActivityResized:
					valueOf = R.drawable.ic_credit_card_light_discover_45dp;
					break;
				case onPostMessage:
					valueOf = null;
					break;
				case extraCallback:
					valueOf = R.drawable.ic_credit_card_light_american_express_45dp;
					break;
				default:
					// This is reached only for a network constant not handled above.
					throw new getKnownActivityEmbeddingCerts();
			}
			// Takes the last four characters, so "4111111111111111" gives "1111". A number shorter
			// than four characters is kept whole, so "12" stays "12".
			String lastDigits = creditCard.getNumber().length() >= 4 ? creditCard.getNumber().substring(creditCard.getNumber().length() - 4) : creditCard.getNumber();
			getGroupOfPlatformPermission.onActivityResized(lastDigits, "");
			// An ending that doesn't parse as a number is not shown.
			if (getInterfaceCount.extraCallback(lastDigits) == null) {
				lastDigits = null;
			}
			return (UiPaymentMethod) new UiPaymentMethod.CreditCard(uuid, valueOf, lastDigits, creditCard.getExpirationDate(), creditCard.isErasable(), creditCard.isDefault());
		}
		if (paymentMethod instanceof PayPal) {
			byte[] bytes2 = paymentMethod.getToken().getBytes(onInputDeviceAdded.ICustomTabsCallback);
			getGroupOfPlatformPermission.onActivityResized(bytes2, "");
			final UUID uuid2 = UUID.nameUUIDFromBytes(bytes2);
			getGroupOfPlatformPermission.onActivityResized(uuid2, "");
			final PayPal payPal = (PayPal) paymentMethod;
			return (UiPaymentMethod) new UiPaymentMethod.PayPal(uuid2, payPal.getEmail(), payPal.isErasable(), payPal.isDefault());
		}
		// Any PaymentMethod that is neither a CreditCard nor a PayPal ends here.
		throw new getKnownActivityEmbeddingCerts();
	}
}
