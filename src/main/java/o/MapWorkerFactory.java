/*
 * Worker factory that looks up a child factory by the string key it receives and delegates
 * construction to it.
 */
package o;

import android.content.Context;

import java.util.Map;

import androidx.work.WorkerParameters;

public final class MapWorkerFactory extends WorkerCallback {
    private final Map<String, DependencyProvider<ChildWorkerFactory<? extends BaseWorker>>> providers;

    public MapWorkerFactory(Map<String, DependencyProvider<ChildWorkerFactory<? extends BaseWorker>>> map) {
		this.providers = map;
	}

    @Override
    public final BaseWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
		DependencyProvider<ChildWorkerFactory<? extends BaseWorker>> provider = this.providers.get(str);
		// An unknown key returns null instead of throwing.
		if (provider == null) {
			return null;
		}
		// The provider's get is called on each request, then the child factory builds the worker.
		return provider.get().create(context, workerParameters);
	}
}
