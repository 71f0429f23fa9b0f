/*
 * Read-only accessors for an entry's enabled flag, name, title and Config.
 */
package o;

public interface Entry {
    boolean isEnabled();

    String getName();

    String getTitle();

    Config getConfig();
}
