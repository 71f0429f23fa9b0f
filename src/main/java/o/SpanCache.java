/*
 * Three caches keyed weakly, so an entry disappears once its key is no longer strongly reachable
 * elsewhere; values are held strongly.
 */
package o;

import android.text.style.URLSpan;

import java.util.WeakHashMap;

public final class SpanCache
{
    /**
     * The map objects never change, but their contents can. WeakHashMap is not synchronized, so
     * concurrent use needs outside locking.
     */
    public final WeakHashMap<processComposeTree, URLSpan> spansByKey;
    public final WeakHashMap<DynamicVarLongValidatorCompanion.extraCallback<getLoggerlibrary_release.onActivityLayout>, URLSpan> spansByLabel;
    public final WeakHashMap<DynamicVarLongValidatorCompanion.extraCallback<getLoggerlibrary_release>, computePropertiesHash> computedByLabel;
    
    public SpanCache() {
        this.spansByKey = new WeakHashMap<processComposeTree, URLSpan>();
        this.spansByLabel = new WeakHashMap<DynamicVarLongValidatorCompanion.extraCallback<getLoggerlibrary_release.onActivityLayout>, URLSpan>();
        this.computedByLabel = new WeakHashMap<DynamicVarLongValidatorCompanion.extraCallback<getLoggerlibrary_release>, computePropertiesHash>();
    }
}
