/*
 * Holds one shared PaymentViewModelViewModelState built from the BodyShopEmail and BodyShopPhone
 * serializers. It is created once when the class loads and returned by serializers().
 */
package o;

import it.prima.feature.bodyshops.model.BodyShopEmail;
import it.prima.feature.bodyshops.model.BodyShopPhone;

public final class BodyShopSerializers {
    private static final PaymentViewModelViewModelState<BodyShopEmail, BodyShopPhone> SERIALIZERS =
            new PaymentViewModelViewModelState<>(BodyShopEmail.Companion.serializer(),
                    BodyShopPhone.Companion.serializer());

    public static final PaymentViewModelViewModelState serializers() {
        return SERIALIZERS;
    }
}
