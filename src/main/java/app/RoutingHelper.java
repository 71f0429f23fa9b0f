/*
 * Process-wide collector obtained through getInstance, which creates it on the first call under
 * the class lock and returns that same object afterwards. Its event hook does nothing, and both
 * collect overloads return null. Holder is a separate lazily created singleton of flags, fetched
 * when the helper is constructed.
 */
package app;

import android.content.Context;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

class RoutingHelper extends DataCollector {
    private static RoutingHelper instance;
    private Context context = null;
    private java.util.List<String> fieldIds = new ArrayList();
    private long startTime = 0;
    private boolean started = false;
    private boolean paused = false;
    private boolean enabled = false;
    private Holder options = Holder.getInstance();
    private HashMap<String, EditText> editTexts = new HashMap<>();

    static class Holder {
        private static Holder instance;
        private boolean enabled = false;
        private boolean active = false;
        private boolean ready = false;
        private boolean pending = false;
        private boolean finished = false;

        /**
         * The null check and the creation share the lock on Holder.class, so concurrent first
         * calls produce a single Holder.
         */
        static Holder getInstance() {
            synchronized (Holder.class) {
                if (instance == null) {
                    instance = new Holder();
                }
            }
            return instance;
        }

        private Holder() {
        }
    }

    @Override // app.DataCollector
    final void onEvent(int eventType, MixerConfig mixerConfig) {
    }

    @Override // app.DataCollector
    final JSONObject collect() {
        return null;
    }

    @Override // app.DataCollector
    final JSONObject collect(MixerConfig mixerConfig, SessionInfo sessionInfo, CollectTrigger trigger) {
        return null;
    }

    /**
     * Same pattern as Holder.getInstance, locking on RoutingHelper.class so only one helper is
     * ever created.
     */
    static RoutingHelper getInstance() {
        synchronized (RoutingHelper.class) {
            if (instance == null) {
                instance = new RoutingHelper();
            }
        }
        return instance;
    }
}
