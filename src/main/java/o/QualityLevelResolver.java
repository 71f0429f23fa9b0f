/*
 * Chooses between local and remote module versions after looking both up. selection is 0 when both
 * versions are 0, -1 when local is at least remote, and 1 otherwise.
 */
package o;

import android.content.Context;

final class QualityLevelResolver implements ModuleVersions.VersionPolicy {
    @Override
    public final ModuleVersions.VersionPolicy.SelectionResult select(Context context, String moduleId, ModuleVersions.VersionPolicy.VersionSource versions) {
        ModuleVersions.VersionPolicy.SelectionResult result = new ModuleVersions.VersionPolicy.SelectionResult();
        result.localVersion = versions.getLocalVersion(context, moduleId);
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else {
            // Ties give -1, e.g. local 3 and remote 3 give -1, while local 2 and remote 5 give 1.
            result.selection = result.localVersion >= result.remoteVersion ? -1 : 1;
        }
        return result;
    }
}
