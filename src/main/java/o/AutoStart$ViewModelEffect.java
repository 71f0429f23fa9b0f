/*
 * One-argument effect body created by AutoStart.provideViewModel. It passes its
 * unregisterForContextMenu argument to extraCallback, then returns a handle that later clears the
 * holder reference from the captured view model.
 */
package o;

final class AutoStart$ViewModelEffect extends getPermissionGroupInfo implements getStagedSessionErrorCode {
    final JsonConfigStaticResourceManagera val$viewModel;

    @Override
    public final Object invoke(Object obj) {
        getGroupOfPlatformPermission.extraCallback((unregisterForContextMenu) obj, "");
        JsonConfigStaticResourceManagera viewModel = this.val$viewModel;
        return new AutoStart$ViewModelEffect$onDispose(viewModel);
    }

    AutoStart$ViewModelEffect(JsonConfigStaticResourceManagera viewModel) {
        super(1);
        this.val$viewModel = viewModel;
    }
}
