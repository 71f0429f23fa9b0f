/*
 * Marker subtype of QueueItem that declares no members of its own.
 */
package app;

public interface BackendQueueItem extends QueueItem {
}
