/*
 * Obtains a PaymentMethodDao from PaymentsDatabaseModule.INSTANCE for a
 * RoomPaymentMethodsDatabase, throwing rather than returning null.
 */
package o;

import it.prima.feature.payment.database.PaymentsDatabaseModule;
import it.prima.feature.payment.database.RoomPaymentMethodsDatabase;

public final class PaymentMethodDaoProvider implements getDashboardRouter<PaymentMethodDao> {
    private notifyPermissionResponse<RoomPaymentMethodsDatabase> databaseProvider;

    public static PaymentMethodDao providePaymentMethodDao(RoomPaymentMethodsDatabase roomPaymentMethodsDatabase) {
        PaymentMethodDao dao = PaymentsDatabaseModule.INSTANCE.providePaymentMethodDao(roomPaymentMethodsDatabase);
        if (dao != null) {
            return dao;
        }
        // Thrown when the module returns null, so every caller of providePaymentMethodDao gets a
        // non-null DAO or an exception.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object extraCallbackWithResult() {
        // Always throws a NullPointerException.
        throw null;
    }
}
