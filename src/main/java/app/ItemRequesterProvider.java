/*
 * Supplies an ItemRequester to callers through a single getter.
 */
package app;

public interface ItemRequesterProvider {
    ItemRequester getRequester();
}
