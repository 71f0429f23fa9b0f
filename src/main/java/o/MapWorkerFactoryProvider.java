/*
 * Supplies MapWorkerFactory from a provider of the key-to-child-factory map, with a static variant
 * that takes the map directly. Both build through the library's WorkerFactoryModule and reject a
 * null result, since the binding is non-nullable.
 */
package o;

import java.util.Map;

import androidx.hilt.work.WorkerFactoryModule;

public final class MapWorkerFactoryProvider implements DependencyFactory<MapWorkerFactory> {
    private final DependencyProvider<Map<String, DependencyProvider<ChildWorkerFactory<? extends BaseWorker>>>> mapProvider;

    public MapWorkerFactoryProvider(DependencyProvider<Map<String, DependencyProvider<ChildWorkerFactory<? extends BaseWorker>>>> mapProvider) {
		this.mapProvider = mapProvider;
	}

    public static MapWorkerFactory provideMapWorkerFactory(Map<String, DependencyProvider<ChildWorkerFactory<? extends BaseWorker>>> map) {
		MapWorkerFactory factory = WorkerFactoryModule.onActivityResized(map);
		// A null from the module becomes the same NullPointerException that get throws.
		if (factory == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return factory;
	}

    @Override
    public final Object get() {
		// The map is fetched from its provider on each get, so each call builds from whatever map
		// the provider returns then.
		MapWorkerFactory factory = WorkerFactoryModule.onActivityResized(this.mapProvider.get());
		if (factory == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return factory;
	}
}
