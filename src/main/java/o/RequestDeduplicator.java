/*
 * Merges concurrent requests that share a key: the first caller's task is stored in a map, and
 * later callers with that key get the same task until it finishes, when a continuation on the
 * executor removes the entry.
 */
package o;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.Executor;

class RequestDeduplicator {
	private final Executor executor;
	private final Map<String, Task<String>> pendingRequests;

	RequestDeduplicator(Executor executor) {
		pendingRequests = new KeyedTaskMap<String, Task<String>>();
		this.executor = executor;
	}

	final Task<String> getOrCreate(String key, RequestFactory factory) {
		// Lookup and insert happen under one lock, so two callers with the same key cannot both
		// miss and start separate requests.
		synchronized(this) {
			Task task = pendingRequests.get(key);
			if(task != null) {
				if(Log.isLoggable("FirebaseMessaging", 3)) {
					Log.d("FirebaseMessaging", new StringBuilder("Joining ongoing request for: ").append(key).toString());
				}

				return task;
			}
			else {
				if(Log.isLoggable("FirebaseMessaging", 3)) {
					Log.d("FirebaseMessaging", new StringBuilder("Making new request for: ").append(key).toString());
				}

				// Once the request finishes, forget it so the next call starts a new one.
				task = factory.create().continueWithTask(this.executor, (TaskContinuation) ((TaskContinuation<Object, Task>) result -> {
					// Locks the same monitor as getOrCreate because this removal runs later on an
					// executor thread.
					synchronized(this) {
						pendingRequests.remove(key);
					}
					return result;
				}));
				// Stores the chained task, so joiners see completion only after the key has been
				// removed.
				this.pendingRequests.put(key, task);
				return task;
			}
		}
	}

	interface RequestFactory {
		Task<String> create();
	}
}
