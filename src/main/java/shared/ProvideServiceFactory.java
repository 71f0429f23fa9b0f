/*
 * Supplies a PhoneNumberChange.Service by passing a ServiceFactory to the change-phone-number
 * request view model module's provideService. A null result is turned into a NullPointerException.
 */
package shared;

public final class ProvideServiceFactory
implements InstanceFactory<PhoneNumberChange.Service> {
    private InstanceSource<ServiceFactory> serviceFactorySource;

    public static PhoneNumberChange.Service provideService(ServiceFactory serviceFactory) {
        PhoneNumberChange.Service service = it.prima.feature.settings.profile.changephonenumber.request.ChangePhoneNumberRequestViewModelModule.INSTANCE.provideService(serviceFactory);
        // A null service is never handed back; the provider contract forbids it.
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
