/*
 * Declares an empty interface; SyncFragmentBase casts its generated component to it.
 */
package app;

public interface SyncFragmentInjector {}
