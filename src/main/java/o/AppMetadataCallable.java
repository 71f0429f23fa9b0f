/*
 * Builds an app-metadata entry on demand. Each call() wraps a new AppMetadataProvider, made from
 * the stored source and name, in a NamedEntry keyed "internal.appMetadata".
 */
package o;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable
{
    private MetadataSource source;
    private String name;
    
    public AppMetadataCallable(final MetadataSource source, final String name) {
        this.source = source;
        this.name = name;
    }
    
    @Override
    public final Object call() {
        final MetadataSource source = this.source;
        final String name = this.name;
        // Nothing is cached, so every call yields a fresh provider and entry.
        return new NamedEntry("internal.appMetadata", new AppMetadataProvider(source, name));
    }
}
