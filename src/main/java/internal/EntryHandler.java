/*
 * A callback that receives entries one at a time for handling.
 */
package internal;

public interface EntryHandler {
    void handle(Entry entry);
}
