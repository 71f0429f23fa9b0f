/*
 * Caches one RequestManager per androidx Lifecycle and creates it on the first call for that
 * lifecycle. A new manager receives a LifecycleAdapter around the lifecycle and a tree node
 * holding the child fragment manager. A listener removes the cache entry when the lifecycle is
 * destroyed, so a later call builds a fresh manager. When the parent is visible, the new manager
 * is started right away.
 */
package o;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class RequestManagerStore {
    final Map<Lifecycle, RequestManager> requestManagers = new HashMap<>();
    private final RequestManagerRetriever.RequestManagerFactory factory;

    RequestManagerStore(RequestManagerRetriever.RequestManagerFactory factory2) {
        this.factory = factory2;
    }

    public final RequestManager getRequestManager(Context context, com.bumptech.glide.Glide glide, Lifecycle lifecycle, FragmentManager childFm, boolean isParentVisible) {
        // The main-thread checks keep every access to the plain HashMap on one thread.
        Util.assertMainThread();
        Util.assertMainThread();
        RequestManager requestManager = this.requestManagers.get(lifecycle);
        // A cached manager is returned as it is, and the later context, child fragment manager and
        // visibility arguments are ignored for it.
        if (requestManager != null) {
            return requestManager;
        }
        LifecycleAdapter lifecycleAdapter = new LifecycleAdapter(lifecycle);
        // The factory receives the adapter rather than the raw lifecycle, so the manager's
        // lifecycle callbacks come through the adapter.
        RequestManager newManager = this.factory.build(glide, lifecycleAdapter, new FragmentManagerHolder(childFm), context);
        // The manager is stored under the same lifecycle key that the destroy listener later
        // removes.
        this.requestManagers.put(lifecycle, newManager);
        // drop the cached manager once its lifecycle is destroyed
        lifecycleAdapter.addListener(new LifecycleListener() {
            @Override
            public final void onStop() {
            }

            @Override
            public final void onStart() {
            }

            @Override
            public final void onDestroy() {
                RequestManagerStore.this.requestManagers.remove(lifecycle);
            }
        });
        // Only a visible parent starts the new manager immediately; otherwise it stays as
        // constructed until a start callback arrives.
        if (isParentVisible) {
            newManager.onStart();
        }
        return newManager;
    }

    final class FragmentManagerHolder implements RequestManagerTreeNode {
        private RequestManagerStore outer = RequestManagerStore.this;
        private final FragmentManager fragmentManager;

        FragmentManagerHolder(FragmentManager fragmentManager2) {
            this.fragmentManager = fragmentManager2;
        }
    }
}
