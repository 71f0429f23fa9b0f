/*
 * Lazily creates one ClockHandView per string key from the stored factory, and returns that same
 * instance on every later request for the key.
 */
package o;

import android.content.Context;

import java.util.HashMap;

public class HandCache {
    private final java.util.Map<String, ClockHandView> cache = new HashMap();
    private final Context context;
    private final QuoteGuaranteeOptionSlugserializer<ClockFaceView> factory;

    public HandCache(Context context, QuoteGuaranteeOptionSlugserializer<ClockFaceView> factory) {
        this.context = context;
        this.factory = factory;
    }

    public final ClockHandView get(String str) {
        ClockHandView clockHandView;
        // The lock makes the check, insert and read one step, so concurrent callers asking for the
        // same key share a single instance.
        synchronized (this) {
            if (!this.cache.containsKey(str)) {
                this.cache.put(str, new ClockHandView(this.factory, str));
            }
            clockHandView = this.cache.get(str);
        }
        return clockHandView;
    }
}
