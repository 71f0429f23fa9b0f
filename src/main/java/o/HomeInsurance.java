/*
 * Tracer contract: builds spans, optionally under a parent TraceContext, and injects or extracts
 * contexts through a carrier; its close declares no checked exception.
 */
package o;

import java.io.Closeable;

public interface HomeInsurance extends Closeable {
    @Override
    void close();

    <C> TraceContext extract(HomeInsuranceActionCancelRenewal<C> format, C carrier);

    <C> void inject(TraceContext context, HomeInsuranceActionCancelRenewal<C> format, C carrier);

    Builder buildSpan(String name);

    public interface Builder {
        Builder asChildOf(TraceContext parent);

        TraceSpan start();
    }
}
