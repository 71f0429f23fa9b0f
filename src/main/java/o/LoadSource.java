/*
 * Five possible load origins, including two disk caches and memory.
 */
package o;

public enum LoadSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
