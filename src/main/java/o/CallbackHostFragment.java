/*
 * Keeps one fragment per Activity and relays its lifecycle events to callbacks registered under
 * string ids. getOrCreate checks a weak per-activity cache, then the fragment manager by tag, and
 * otherwise adds a new fragment. Each lifecycle method records a state number and then calls every
 * callback. onCreate gives each callback the sub-bundle that onSaveInstanceState stored under its
 * id. A callback added after onCreate is caught up by a runnable posted to the main looper, and
 * the static getters expose the state and saved bundle to package code.
 */
package o;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class CallbackHostFragment extends Fragment implements CallbackHost {
	/**
	 * Map of callbacks.
	 */
	private final Map<String, FragmentLifecycleCallback> callbacks = j$.util.DesugarCollections.synchronizedMap(new CompactMap<>());
	/**
	 * Bundle with saved states for the callbacks.
	 */
	private Bundle savedState;
	/**
	 * Current state of the activity the callbacks are tied to.
	 */
	private int state = 0;

	/**
	 * Returns the LifecycleFragmentImpl for the given activity, adding a new one if none is attached.
	 * 
	 * @param activity the Activity
	 * @return The LifecycleFragmentImpl for the given activity.
	 */
	public static CallbackHostFragment getOrCreate(Activity activity) {
		CallbackHostFragment fragment;
		WeakReference weakReference = (WeakReference) fragmentsByActivity.get(activity);
		if (weakReference != null && (fragment = (CallbackHostFragment) weakReference.get()) != null) {
			return fragment;
		} else {
			try {
				// Falls back to the fragment manager, which can still hold the fragment after its
				// cache entry was cleared; a fragment of another type under this tag becomes an
				// IllegalStateException.
				fragment = (CallbackHostFragment) activity.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
			} catch (ClassCastException e) {
				throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl", e);
			}
			// A fragment that is being removed counts as absent, and commitAllowingStateLoss lets
			// the add go through even after the activity has saved its state.
			if (fragment == null || fragment.isRemoving()) {
				fragment = new CallbackHostFragment();
				activity.getFragmentManager().beginTransaction().add(fragment, "LifecycleFragmentImpl").commitAllowingStateLoss();
			}
			fragmentsByActivity.put(activity, new WeakReference<>(fragment));
			return fragment;
		}
	}

	/**
	 * Keys and values are both weak, so this cache keeps neither the activity nor its fragment
	 * alive.
	 */
	private static final WeakHashMap<Activity, WeakReference<CallbackHostFragment>> fragmentsByActivity = new WeakHashMap<>();

	@Override
	public final Activity getHostActivity() {
		return getActivity();
	}

	@Override
	public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
		super.dump(prefix, fd, writer, args);
		for (FragmentLifecycleCallback callback : callbacks.values()) {
			callback.dump(prefix, fd, writer, args);
		}
	}

	@Override
	public final void addCallback(String id, FragmentLifecycleCallback callback) {
		if (callbacks.containsKey(id)) {
			throw new IllegalArgumentException("LifecycleCallback with tag " + id + " already added to this fragment.");
		} else {
			callbacks.put(id, callback);
			// A state above 0 means onCreate already ran and the new callback missed those events,
			// so a catch-up runnable is posted to the main looper instead of calling the callback
			// inline.
			if (state > 0) {
				new LooperHandler(Looper.getMainLooper()).post(new CallbackCatchUpRunnable(this, callback, id));
			}
		}
	}

	@Override
	public final <T extends FragmentLifecycleCallback> T getCallback(String id, Class<T> callbackType) {
		// An unknown id gives null, and a callback of another type raises ClassCastException.
		return callbackType.cast(callbacks.get(id));
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		for (FragmentLifecycleCallback callback : callbacks.values()) {
			callback.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The state starts at 0 and rises through the lifecycle: 1 here, 2 in onStart, 3 in
		// onResume, 4 in onStop and 5 in onDestroy.
		state = 1;
		savedState = savedInstanceState;
		for (Map.Entry<String, FragmentLifecycleCallback> entry : callbacks.entrySet()) {
			FragmentLifecycleCallback callback = (FragmentLifecycleCallback) entry.getValue();
			// Each callback sees only the bundle stored under its own id, or null when there is no
			// saved state or no entry for that id.
			Bundle savedInstanceStateForKey = savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null;
			callback.onCreate(savedInstanceStateForKey);
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		state = 5;
		for (FragmentLifecycleCallback callback : callbacks.values()) {
			callback.onDestroy();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		state = 3;
		for (FragmentLifecycleCallback callback : callbacks.values()) {
			callback.onResume();
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (outState != null) {
			for (Map.Entry<String, FragmentLifecycleCallback> entry : callbacks.entrySet()) {
				// A fresh bundle per callback keeps their keys apart, and onCreate later reads it
				// back by the same id.
				Bundle bundle = new Bundle();
				((FragmentLifecycleCallback) entry.getValue()).onSaveInstanceState(bundle);
				outState.putBundle(entry.getKey(), bundle);
			}
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		state = 2;
		for (FragmentLifecycleCallback callback : callbacks.values()) {
			callback.onStart();
		}
	}

	@Override
	public final void onStop() {
		super.onStop();
		state = 4;
		for (FragmentLifecycleCallback callback : callbacks.values()) {
			callback.onStop();
		}
	}

	static Bundle getSavedState(CallbackHostFragment fragment) {
		return fragment.savedState;
	}

	static int getState(CallbackHostFragment fragment) {
		return fragment.state;
	}
}
