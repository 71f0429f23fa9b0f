/*
 * Builds a new ContextService on every get call from the corner radii and tint list sources of two
 * providers, plus the context held by the third provider's module.
 */
package app;

import android.content.Context;

public final class ContextServiceFactory implements InstanceProvider {
    private final InstanceProvider cornerRadiiProvider;
    private final InstanceProvider contextProvider;
    private final InstanceProvider tintListProvider;

    @Override
    public final Object get() {
        CornerRadii cornerRadii = (CornerRadii) this.cornerRadiiProvider.get();
        TintListSource tintListSource = (TintListSource) this.tintListProvider.get();
        // The third provider must be a ContextModuleProvider, or the cast fails; a null context
        // throws the exception below instead of producing a service.
        Context context = ((ContextModuleProvider) this.contextProvider).module.context;
        if (context != null) {
            return new ContextService(cornerRadii, tintListSource, context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Arguments come as corner radii, tint list, context, which differs from the field order.
     */
    public ContextServiceFactory(InstanceProvider cornerRadiiProvider, InstanceProvider tintListProvider, InstanceProvider contextProvider) {
        this.cornerRadiiProvider = cornerRadiiProvider;
        this.tintListProvider = tintListProvider;
        this.contextProvider = contextProvider;
    }
}
