/*
 * Runnable that updates two view tags, identified by ids in a ViewTagKeys, across a fixed array of
 * views.
 */
package o;

import android.view.View;

public final class FileStorageUtilCompanion implements Runnable {
    public final ViewTagKeys config;
    public final View[] views;

    public FileStorageUtilCompanion(ViewTagKeys config, View[] views) {
        this.config = config;
        this.views = views;
    }

    // Stamps each view with the current time and clears the second tag; -1 means a tag is unused.
    @Override // java.lang.Runnable
    public final void run() {
        ViewTagKeys config = this.config;
        View[] views = this.views;
        int timestampTagId = config.timestampTagId;
        int i = 0;
        if (timestampTagId != -1) {
            for (View view : views) {
                // System.nanoTime is read once per view, so views get slightly different,
                // monotonic values that are not wall-clock times.
                view.setTag(config.timestampTagId, Long.valueOf(System.nanoTime()));
            }
        }
        // Clearing runs after stamping, so if both ids are equal the tag ends up null.
        if (config.clearedTagId != -1) {
            int length = views.length;
            while (i < length) {
                views[i].setTag(config.clearedTagId, null);
                i++;
            }
        }
    }
}
