/*
 * Marker interface that adds no members beyond those inherited from SharedLibraries.
 */
package o;

public interface ContentProviderContract extends SharedLibraries {
}
