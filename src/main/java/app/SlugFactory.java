/*
 * Provider that asks the FirebasePerformanceModule for a DependencySource<ViewState> on every get
 * call, keeping no cached copy, and rejects a null result. The constructor is private, so
 * instances come only from create.
 */
package app;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class SlugFactory implements Provider<DependencySource<ViewState>> {
    private final FirebasePerformanceModule module;

    private SlugFactory( final FirebasePerformanceModule module ) {
        this.module = module;
    }

    public static SlugFactory create( final FirebasePerformanceModule module ) {
        return new SlugFactory( module );
    }

    @Override
    public Object get() {
        final DependencySource<ViewState> source = this.module.onActivityLayout();
        // A null from the module throws at once, so a consumer of this provider never receives
        // null.
        if ( source == null ) {
            throw new NullPointerException( "Cannot return null from a non-@Nullable @Provides method" );
        }
        return source;
    }
}
