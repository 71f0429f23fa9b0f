/*
 * Filter contract for text, entries and indexed text, plus a factory that builds one from a source
 * and a config.
 */
package core;

public interface EntryFilter {
    boolean acceptsText(String text);

    boolean acceptsEntry(FilterEntry entry);

    boolean acceptsIndexed(int index, String text);

    public interface Factory {
        EntryFilter create(FilterSource source, FilterConfig config);
    }
}
