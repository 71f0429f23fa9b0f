/*
 * Obtains a PaymentMethodRepository from PaymentsDatabaseModule.INSTANCE for a
 * RoomPaymentMethodsDatabase, throwing rather than returning null.
 */
package o;

import it.prima.feature.payment.database.PaymentsDatabaseModule;
import it.prima.feature.payment.database.RoomPaymentMethodsDatabase;

public final class PaymentMethodRepositoryProvider implements getDashboardRouter<PaymentMethodRepository> {
    private notifyPermissionResponse<RoomPaymentMethodsDatabase> databaseProvider;

    public static PaymentMethodRepository providePaymentMethodRepository(RoomPaymentMethodsDatabase roomPaymentMethodsDatabase) {
        PaymentMethodRepository repository = PaymentsDatabaseModule.INSTANCE.providePaymentMethodRepository(roomPaymentMethodsDatabase);
        if (repository != null) {
            return repository;
        }
        // Thrown when the module returns null, so every caller of providePaymentMethodRepository
        // receives a non-null repository or an exception.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object extraCallbackWithResult() {
        // Always throws a NullPointerException.
        throw null;
    }
}
