/*
 * Empty interface with no members; it declares nothing to implement.
 */
package app;

public interface IntentCompatAnnotations {}
