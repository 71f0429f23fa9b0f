/*
 * Holds a context together with RSS info. Both are checked at construction and kept in
 * package-visible final fields.
 */
package o;

import android.content.Context;

public class ProcessStateSummary {
    final RssInfo rss;
    final Context context;
    
    @InjectedConstructor
    public ProcessStateSummary(final Context context, final RssInfo rss) {
        Preconditions.checkNotNull(context, "");
        Preconditions.checkNotNull(rss, "");
        this.context = context;
        this.rss = rss;
    }
}
