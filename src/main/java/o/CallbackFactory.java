/*
 * Selection strategy that asks the version source for the named version and chooses 1 when that
 * version is nonzero, otherwise 0.
 */
package o;

import android.content.Context;

final class CallbackFactory implements ModuleLoader.SelectionStrategy {
    @Override
    public final ModuleLoader.SelectionStrategy.Selection select(Context context, String name, ModuleLoader.SelectionStrategy.VersionSource source) {
        ModuleLoader.SelectionStrategy.Selection result = new ModuleLoader.SelectionStrategy.Selection();
        // The version is stored first and then tested, so a version of 3 gives choice 1 with
        // version 3, and 0 gives choice 0.
        result.choice = (result.version = source.getVersion(context, name, false)) != 0 ? 1 : 0;
        return result;
    }
}
