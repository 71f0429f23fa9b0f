/*
 * Holds a dagger.Lazy of setPlaybackParams, so the instance is built only when provider.get() is
 * first called.
 */
package o;

public final class LocationTarget {
    final dagger.Lazy<setPlaybackParams> provider;

    @createLocalApprovalIntent
    public LocationTarget(dagger.Lazy<setPlaybackParams> provider) {
        getGroupOfPlatformPermission.extraCallback(provider, "");
        this.provider = provider;
    }
}
