/*
 * Holds a ComponentRegistrar and returns it unchanged from get(), so it can be supplied wherever a
 * QuoteGuaranteeOptionSlugserializer is expected.
 */
package o;

import com.google.firebase.components.ComponentRegistrar;

public final class AnalyticsConnectorRegistrar implements QuoteGuaranteeOptionSlugserializer {
    private ComponentRegistrar registrar;

    public AnalyticsConnectorRegistrar(ComponentRegistrar componentRegistrar) {
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        return this.registrar;
    }
}
