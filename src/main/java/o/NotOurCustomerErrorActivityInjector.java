/*
 * Injection entry point that the not-our-customer base activity calls once per instance.
 */
package o;

public interface NotOurCustomerErrorActivityInjector {
    void inject(it.prima.feature.claims.form.ui.error.NotOurCustomerErrorActivity activity);
}
