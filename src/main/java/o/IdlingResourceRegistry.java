/*
 * A process-wide registry, reached through getInstance, that keeps idling resources and loopers in
 * synchronized sets. register logs the resources it is given and then adds them all.
 */
package o;

import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class IdlingResourceRegistry {

    public static final String TAG;

    private static final IdlingResourceRegistry INSTANCE;

    static {

        TAG = "IdlingRegistry";

        INSTANCE = new IdlingResourceRegistry();

    }

    public final Set<IdlingResource> idlingResources;

    private final Set<Looper> loopers;

    IdlingResourceRegistry() {

        // A synchronized set makes each individual add or remove thread-safe. Iterating over it
        // still needs the caller to lock on the set.
        idlingResources = j$.util.DesugarCollections.synchronizedSet(new HashSet<IdlingResource>());

        loopers = j$.util.DesugarCollections.synchronizedSet(new HashSet<Looper>());

    }

    public static IdlingResourceRegistry getInstance() {

        return INSTANCE;

    }

    public final boolean register(IdlingResource... resources) {

        StringBuilder message = new StringBuilder();

        message.append("Registering idling resources: ");

        message.append(Arrays.toString(resources));

        Log.d(TAG, message.toString());

        // Because this is a Set, duplicates are ignored. The method returns true if at least one
        // of the given resources was not already registered.
        return idlingResources.addAll(Arrays.asList(resources));

    }

}
