/*
 * Marker interface; it declares no members of its own.
 */
package o;

public interface WelraLinViewModelStepOutputDataCache {
}
