/*
 * Static provideString obtains a text from the documents view-model module for the given
 * dependency and throws NullPointerException when the module returns null, because the provider
 * must not yield null.
 */
package o;

public final class InsuranceDocumentsStringProvider implements InstanceFactory<String> {
    private InstanceProvider<ModuleDependency> provider;

    public static String provideString(ModuleDependency context) {
        String s = it.prima.feature.documents.motor.insurance.InsuranceDocumentsViewModelModule.INSTANCE.provideText(context);
        if (s == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return s;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
