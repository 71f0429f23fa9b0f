/*
 * Carries the texts, entry list and action of one content item in final public fields.
 */
package o;

import java.util.List;

public class ContentItem {
    public final String name;
    public final String title;
    public final List<Entry> entries;
    public final String subtitle;
    public final String summary;
    public final String caption;
    public final String footer;
    public final Action action;

    /**
     * Each argument is stored as given with no null checks, and the entries list is held by
     * reference.
     */
    public ContentItem(String name, String title, List<Entry> entries, String subtitle, String summary, String caption, String footer, Action action) {
        this.name = name;
        this.title = title;
        this.entries = entries;
        this.subtitle = subtitle;
        this.summary = summary;
        this.caption = caption;
        this.footer = footer;
        this.action = action;
    }
}
