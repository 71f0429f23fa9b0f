/*
 * Tracer that does nothing: every span builder is the shared NoopTraceBuilder, extraction returns
 * NoopTraceContext, and inject and close have empty bodies. INSTANCE is the shared instance, and
 * the package-private constructor keeps other packages from making more.
 */
package o;

public final class HomeInsuranceActionCancelRenewalserializer implements HomeInsuranceCompanion {
    public static final HomeInsuranceCompanion INSTANCE = new HomeInsuranceActionCancelRenewalserializer();

    HomeInsuranceActionCancelRenewalserializer() {
    }

    @Override // java.lang.AutoCloseable, java.io.Closeable
    public final void close() {
    }

    @Override // o.HomeInsurance
    public final HomeInsurance.Builder buildSpan(String name) {
        return NoopTraceBuilder.INSTANCE;
    }

    @Override // o.HomeInsurance
    public final <C> void inject(TraceContext context, HomeInsuranceActionCancelRenewal<C> format, C carrier) {
    }

    @Override // o.HomeInsurance
    public final <C> TraceContext extract(HomeInsuranceActionCancelRenewal<C> format, C carrier) {
        // The carrier is never read, so even a carrier holding a context yields NoopTraceContext.
        return NoopTraceContext.INSTANCE;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NoopTracer";
    }
}
